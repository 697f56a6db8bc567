/*
 * Binds a panel of thirteen checkable formatting buttons, plus an included bar layout, to a view
 * model and a click handler. The constructor takes the views from the mapped bindings array and
 * gives each button a click listener that carries a source id, then marks everything dirty.
 * Setters and LiveData change callbacks OR bits into one shared dirty mask under this object's
 * lock. executeBindings takes and clears that mask, re-reads only the tints whose bits are set,
 * applies them, and attaches the listeners on a full pass. Clicks are routed by source id to the
 * group's handleKeyClick with a key name, and every pass also runs the included bar's bindings.
 */
package com.melritec.libcomment.databinding;

import androidx.annotation.Nullable;

import com.melritec.libcomment.BR;

public class RichEditKeyBoardBindingImpl extends RichEditKeyBoardBinding implements com.melritec.libcomment.generated.callback.OnClickBridge.ClickReceiver {

    /**
     * Static and shared by every instance; tells mapBindings which layout is included and at which
     * slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout uses 16 binding slots: 0 for the root, 1 to 13 for the buttons, 14 for the
        // included bar and 15 for the grid. The include entry places the bar inside the root view
        // (slot 0) and stores it at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"long_edit_bar"}, new int[]{14}, new int[]{com.melritec.libcomment.R.layout.long_edit_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is found through its id and stored at slot 15, which the private constructor
        // hands to the superclass.
        sViewsWithIds.put(com.melritec.libcomment.R.id.GridLayout1, 15);
    }

    // views
    @Nullable
    private final com.melritec.libcomment.databinding.LongEditBarBinding longEditBar;
    /**
     * Each button field holds the view at the bindings slot equal to its click source id: h1 1
     * (kept in the inherited checkableImageView), h2 2, h3 3, h4 4, bold 5, blockQuote 6,
     * numberedList 7, bulletedList 8, left 9, center 10, right 11, outdent 12, indent 13.
     */
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView h4ImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView h2ImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView boldImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView numberedListImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView indentImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView centerImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView rightImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView h3ImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView bulletedListImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView leftImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView outdentImageView;
    @androidx.annotation.NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView blockQuoteImageView;
    /**
     * The root LinearLayout at slot 0; only its tag is touched, in the constructor.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;
    /**
     * Listeners are final and built once in the constructor. Each one wraps this binding and a
     * source id that selects a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener blockQuoteClickListener;
    @Nullable
    private final android.view.View.OnClickListener h2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener outdentClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @Nullable
    private final android.view.View.OnClickListener boldClickListener;
    @Nullable
    private final android.view.View.OnClickListener h1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener indentClickListener;
    @Nullable
    private final android.view.View.OnClickListener bulletedListClickListener;
    @Nullable
    private final android.view.View.OnClickListener h4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener centerClickListener;
    @Nullable
    private final android.view.View.OnClickListener numberedListClickListener;
    @Nullable
    private final android.view.View.OnClickListener h3ClickListener;

    /**
     * mapBindings walks the root view once and fills a 16-slot array. The private constructor then
     * unpacks that array by index, so each index here must agree with the casts there.
     */
    public RichEditKeyBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RichEditKeyBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 13 is the number of observable local slots, 0 to 12, shared by
        // updateLiveDataRegistration and onFieldChange. The grid (slot 15) and the h1 button (slot
        // 1) go to the superclass, which keeps them as fields.
        super(bindingComponent, root, 13
                , (skin.support.widget.SkinCompatGridLayout) bindings[15]
                , (com.melritec.android.libui.imageview.CheckableImageView) bindings[1]
        );
        // Clearing the tag removes the marker mapBindings used to find this view, once the view
        // has been captured in a field.
        this.checkableImageView.setTag(null);
        this.h4ImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[4];
        this.h4ImageView.setTag(null);
        this.h2ImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[2];
        this.h2ImageView.setTag(null);
        this.boldImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[5];
        this.boldImageView.setTag(null);
        this.numberedListImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[7];
        this.numberedListImageView.setTag(null);
        this.indentImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[13];
        this.indentImageView.setTag(null);
        this.centerImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[10];
        this.centerImageView.setTag(null);
        this.rightImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[11];
        this.rightImageView.setTag(null);
        this.h3ImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[3];
        this.h3ImageView.setTag(null);
        this.bulletedListImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[8];
        this.bulletedListImageView.setTag(null);
        this.leftImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[9];
        this.leftImageView.setTag(null);
        this.outdentImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[12];
        this.outdentImageView.setTag(null);
        this.blockQuoteImageView = (com.melritec.android.libui.imageview.CheckableImageView) bindings[6];
        this.blockQuoteImageView.setTag(null);
        // The included bar arrives already bound from mapBindings. Registering it as a contained
        // binding ties it to this one, and invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings all forward to it.
        this.longEditBar = (com.melritec.libcomment.databinding.LongEditBarBinding) bindings[14];
        setContainedBinding(this.longEditBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        rightClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 11);
        // Each id passed here must match both the switch in _internalCallbackOnClick and the
        // button the listener is attached to in executeBindings. If they disagree, a click sends
        // the wrong key name.
        blockQuoteClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 6);
        h2ClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 2);
        outdentClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 12);
        leftClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 9);
        boldClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 5);
        h1ClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 1);
        indentClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 13);
        bulletedListClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 8);
        h4ClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 4);
        centerClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 10);
        numberedListClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 7);
        h3ClickListener = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 3);
        // Called last, after every field and listener exists, so the first executeBindings pass
        // sets all tints and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it, leaving only bit 0x10000. That is enough,
     * because every tint mask and the listener block test 0x10000, so the next pass redoes all of
     * them. It also invalidates the included bar before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        longEditBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included bar has pending
     * bindings. The mask is read under the same lock the setters write it under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (longEditBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR variable id and returns false for any id this layout does not declare. A
     * value of the wrong type for a known id fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((com.melritec.libcomment.dialog.RichEditKeyBoard) variable);
        } else if (BR.vm == variableId) {
            setVm((com.melritec.libcomment.viewmodel.KeyBoardViewModel) variable);
        } else if (BR.format == variableId) {
            setFormat((com.melritec.common.global.constant.CommonConst.EditorConstants.EditorFormat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2000 is in none of the masks tested by executeBindings, because the group is only read
     * from mGroup when a click happens. A new group therefore applies from the next click on, with
     * no view update.
     */
    @Override
    public void setGroup(@Nullable com.melritec.libcomment.dialog.RichEditKeyBoard Group) {
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is part of every tint mask. For example, 0x4000 & 0x14001 is nonzero, so the next
     * pass re-reads all thirteen LiveData from the new model and moves every observer slot onto
     * them. A null vm sets every tint to 0.
     */
    @Override
    public void setVm(@Nullable com.melritec.libcomment.viewmodel.KeyBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * As with the other setters, the field is assigned outside the lock and only the dirty-bit
     * update is synchronized. After that, observers of BR.format are notified and a rebind is
     * requested.
     */
    @Override
    public void setFormat(@Nullable com.melritec.common.global.constant.CommonConst.EditorConstants.EditorFormat Format) {
        this.mFormat = Format;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        longEditBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot the object was registered under in executeBindings: 0 indent, 1
     * left, 2 h4, 3 h2, 4 center, 5 outdent, 6 bold, 7 bulletedList, 8 h3, 9 blockQuote, 10
     * numberedList, 11 right, 12 h1. The result tells the caller whether to schedule a rebind, and
     * unknown slots return false. Every object registered in slots 0 to 12 must be a
     * MutableLiveData, or the cast throws ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVmIndentTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 1: {
                return onChangeVmLeftTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeVmH4TintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 3: {
                return onChangeVmH2TintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onChangeVmCenterTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 5: {
                return onChangeVmOutdentTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 6: {
                return onChangeVmBoldTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 7: {
                return onChangeVmBulletedListTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 8: {
                return onChangeVmH3TintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 9: {
                return onChangeVmBlockQuoteTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 10: {
                return onChangeVmNumberedListTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 11: {
                return onChangeVmRightTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 12: {
                return onChangeVmH1TintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmIndentTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIndentTintColor, int fieldId) {
        // Only the whole-object field id counts as a change. Any other id is ignored, and returning
        // false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, left tint: bit 0x2, tested in executeBindings as part of mask 0x14002 together with
     * the vm and invalidate bits.
     */
    private boolean onChangeVmLeftTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLeftTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, h4 tint: bit 0x4, mask 0x14004.
     */
    private boolean onChangeVmH4TintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmH4TintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, h2 tint: bit 0x8, mask 0x14008.
     */
    private boolean onChangeVmH2TintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmH2TintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, center tint: bit 0x10, mask 0x14010.
     */
    private boolean onChangeVmCenterTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCenterTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, outdent tint: bit 0x20, mask 0x14020.
     */
    private boolean onChangeVmOutdentTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOutdentTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bold tint: bit 0x40, mask 0x14040.
     */
    private boolean onChangeVmBoldTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBoldTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bulleted-list tint: bit 0x80, mask 0x14080.
     */
    private boolean onChangeVmBulletedListTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBulletedListTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, h3 tint: bit 0x100, mask 0x14100.
     */
    private boolean onChangeVmH3TintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmH3TintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, block-quote tint: bit 0x200, mask 0x14200.
     */
    private boolean onChangeVmBlockQuoteTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBlockQuoteTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, numbered-list tint: bit 0x400, mask 0x14400.
     */
    private boolean onChangeVmNumberedListTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNumberedListTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, right tint: bit 0x800, mask 0x14800.
     */
    private boolean onChangeVmRightTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRightTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, h1 tint: bit 0x1000, tested in mask 0x15000, because 0x1000 | 0x4000 | 0x10000 =
     * 0x15000.
     */
    private boolean onChangeVmH1TintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmH1TintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty mask under the lock. A change that arrives while views are
     * being updated then sets fresh bits and causes another pass instead of being lost. For each
     * tint whose own bit, the vm bit or the invalidate bit is set, it re-registers the LiveData
     * slot, unboxes the value (null gives 0) and applies the tint. Listeners are attached only on
     * the invalidate bit, and the included bar is executed at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmIndentTintColorGet = null;
        java.lang.Integer vmLeftTintColorGet = null;
        java.lang.Integer vmH4TintColorGet = null;
        java.lang.Integer vmH2TintColorGet = null;
        java.lang.Integer vmCenterTintColorGet = null;
        java.lang.Integer vmOutdentTintColorGet = null;
        java.lang.Integer vmBoldTintColorGet = null;
        java.lang.Integer vmBulletedListTintColorGet = null;
        java.lang.Integer vmH3TintColorGet = null;
        java.lang.Integer vmBlockQuoteTintColorGet = null;
        java.lang.Integer vmNumberedListTintColorGet = null;
        java.lang.Integer vmRightTintColorGet = null;
        java.lang.Integer vmH1TintColorGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIndentTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLeftTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmH4TintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmH2TintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCenterTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOutdentTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBoldTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBulletedListTintColor = null;
        // Read once into a local, so every read in this pass uses the same model even if setVm
        // runs concurrently.
        com.melritec.libcomment.viewmodel.KeyBoardViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmH3TintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBlockQuoteTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmNumberedListTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRightTintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmH1TintColor = null;
        int vmIndentTintColorGetValue = 0;
        int vmLeftTintColorGetValue = 0;
        int vmH4TintColorGetValue = 0;
        int vmH2TintColorGetValue = 0;
        int vmCenterTintColorGetValue = 0;
        int vmOutdentTintColorGetValue = 0;
        int vmBoldTintColorGetValue = 0;
        int vmBulletedListTintColorGetValue = 0;
        int vmH3TintColorGetValue = 0;
        int vmBlockQuoteTintColorGetValue = 0;
        int vmNumberedListTintColorGetValue = 0;
        int vmRightTintColorGetValue = 0;
        int vmH1TintColorGetValue = 0;

        // 0x15fff combines the thirteen tint bits (0x1fff), the vm bit 0x4000 and the invalidate
        // bit 0x10000. Only group (0x2000) and format (0x8000) are outside it, so a pass caused by
        // those alone skips every read.
        if ((dirtyFlags & 0x15fffL) != 0) {

            // Worked case: a change to indentState sets 0x1, and 0x1 & 0x14001 is nonzero, so only
            // this block and the matching indent tint write run. setVm sets 0x4000 and reruns all
            // thirteen blocks.
            if ((dirtyFlags & 0x14001L) != 0) {
                // read vm.indentTintColor
                vmIndentTintColor = ((vm != null) ? vm.getIndentState() : null);
                // Moves observer slot 0 onto the current LiveData, or onto null when there is no
                // model, so that later changes reach onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, vmIndentTintColor);

                // A missing LiveData leaves the boxed value null, which is handled just below.
                if (vmIndentTintColor != null) {
                    // read vm.indentTintColor.getValue()
                    vmIndentTintColorGet = vmIndentTintColor.getValue();
                }

                // Unboxing with a default: a null model, a null LiveData or a LiveData holding
                // null all give tint 0.
                vmIndentTintColorGetValue = (vmIndentTintColorGet != null) ? (vmIndentTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                // read vm.leftTintColor
                vmLeftTintColor = ((vm != null) ? vm.getLeftState() : null);
                // Slot 1 must stay paired with onFieldChange case 1 and bit 0x2, or left-tint
                // changes would mark the wrong block dirty.
                updateLiveDataRegistration(1, vmLeftTintColor);

                if (vmLeftTintColor != null) {
                    // read vm.leftTintColor.getValue()
                    vmLeftTintColorGet = vmLeftTintColor.getValue();
                }

                vmLeftTintColorGetValue = (vmLeftTintColorGet != null) ? (vmLeftTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                // read vm.h4TintColor
                vmH4TintColor = ((vm != null) ? vm.getH4State() : null);
                // Slot 2 pairs with case 2 and bit 0x4.
                updateLiveDataRegistration(2, vmH4TintColor);

                if (vmH4TintColor != null) {
                    // read vm.h4TintColor.getValue()
                    vmH4TintColorGet = vmH4TintColor.getValue();
                }

                vmH4TintColorGetValue = (vmH4TintColorGet != null) ? (vmH4TintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                // read vm.h2TintColor
                vmH2TintColor = ((vm != null) ? vm.getH2State() : null);
                // Slot 3 pairs with case 3 and bit 0x8.
                updateLiveDataRegistration(3, vmH2TintColor);

                if (vmH2TintColor != null) {
                    // read vm.h2TintColor.getValue()
                    vmH2TintColorGet = vmH2TintColor.getValue();
                }

                vmH2TintColorGetValue = (vmH2TintColorGet != null) ? (vmH2TintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                // read vm.centerTintColor
                vmCenterTintColor = ((vm != null) ? vm.getCenterState() : null);
                // Slot 4 pairs with case 4 and bit 0x10.
                updateLiveDataRegistration(4, vmCenterTintColor);

                if (vmCenterTintColor != null) {
                    // read vm.centerTintColor.getValue()
                    vmCenterTintColorGet = vmCenterTintColor.getValue();
                }

                vmCenterTintColorGetValue = (vmCenterTintColorGet != null) ? (vmCenterTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                // read vm.outdentTintColor
                vmOutdentTintColor = ((vm != null) ? vm.getOutdentState() : null);
                // Slot 5 pairs with case 5 and bit 0x20.
                updateLiveDataRegistration(5, vmOutdentTintColor);

                if (vmOutdentTintColor != null) {
                    // read vm.outdentTintColor.getValue()
                    vmOutdentTintColorGet = vmOutdentTintColor.getValue();
                }

                vmOutdentTintColorGetValue = (vmOutdentTintColorGet != null) ? (vmOutdentTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                // read vm.boldTintColor
                vmBoldTintColor = ((vm != null) ? vm.getBoldState() : null);
                // Slot 6 pairs with case 6 and bit 0x40.
                updateLiveDataRegistration(6, vmBoldTintColor);

                if (vmBoldTintColor != null) {
                    // read vm.boldTintColor.getValue()
                    vmBoldTintColorGet = vmBoldTintColor.getValue();
                }

                vmBoldTintColorGetValue = (vmBoldTintColorGet != null) ? (vmBoldTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                // read vm.bulletedListTintColor
                vmBulletedListTintColor = ((vm != null) ? vm.getBulletedListState() : null);
                // Slot 7 pairs with case 7 and bit 0x80.
                updateLiveDataRegistration(7, vmBulletedListTintColor);

                if (vmBulletedListTintColor != null) {
                    // read vm.bulletedListTintColor.getValue()
                    vmBulletedListTintColorGet = vmBulletedListTintColor.getValue();
                }

                vmBulletedListTintColorGetValue = (vmBulletedListTintColorGet != null) ? (vmBulletedListTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                // read vm.h3TintColor
                vmH3TintColor = ((vm != null) ? vm.getH3State() : null);
                // Slot 8 pairs with case 8 and bit 0x100.
                updateLiveDataRegistration(8, vmH3TintColor);

                if (vmH3TintColor != null) {
                    // read vm.h3TintColor.getValue()
                    vmH3TintColorGet = vmH3TintColor.getValue();
                }

                vmH3TintColorGetValue = (vmH3TintColorGet != null) ? (vmH3TintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                // read vm.blockQuoteTintColor
                vmBlockQuoteTintColor = ((vm != null) ? vm.getBlockQuoteState() : null);
                // Slot 9 pairs with case 9 and bit 0x200.
                updateLiveDataRegistration(9, vmBlockQuoteTintColor);

                if (vmBlockQuoteTintColor != null) {
                    // read vm.blockQuoteTintColor.getValue()
                    vmBlockQuoteTintColorGet = vmBlockQuoteTintColor.getValue();
                }

                vmBlockQuoteTintColorGetValue = (vmBlockQuoteTintColorGet != null) ? (vmBlockQuoteTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                // read vm.numberedListTintColor
                vmNumberedListTintColor = ((vm != null) ? vm.getNumberedListState() : null);
                // Slot 10 pairs with case 10 and bit 0x400.
                updateLiveDataRegistration(10, vmNumberedListTintColor);

                if (vmNumberedListTintColor != null) {
                    // read vm.numberedListTintColor.getValue()
                    vmNumberedListTintColorGet = vmNumberedListTintColor.getValue();
                }

                vmNumberedListTintColorGetValue = (vmNumberedListTintColorGet != null) ? (vmNumberedListTintColorGet.intValue()) : (0);
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                // read vm.rightTintColor
                vmRightTintColor = ((vm != null) ? vm.getRightState() : null);
                // Slot 11 pairs with case 11 and bit 0x800.
                updateLiveDataRegistration(11, vmRightTintColor);

                if (vmRightTintColor != null) {
                    // read vm.rightTintColor.getValue()
                    vmRightTintColorGet = vmRightTintColor.getValue();
                }

                vmRightTintColorGetValue = (vmRightTintColorGet != null) ? (vmRightTintColorGet.intValue()) : (0);
            }
            // The h1 mask reads 0x15000 rather than 0x14xxx because h1's own bit, 0x1000, falls in
            // the same hex digit as the vm bit 0x4000.
            if ((dirtyFlags & 0x15000L) != 0) {
                // read vm.h1TintColor
                vmH1TintColor = ((vm != null) ? vm.getH1State() : null);
                // Slot 12 pairs with case 12 and bit 0x1000.
                updateLiveDataRegistration(12, vmH1TintColor);

                if (vmH1TintColor != null) {
                    // read vm.h1TintColor.getValue()
                    vmH1TintColorGet = vmH1TintColor.getValue();
                }

                vmH1TintColorGetValue = (vmH1TintColorGet != null) ? (vmH1TintColorGet.intValue()) : (0);
            }
        }
        // The listeners are final, so attaching them on the invalidate bit is enough. The
        // constructor's invalidateAll sets that bit, and any later invalidateAll attaches the same
        // objects again.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.checkableImageView.setOnClickListener(h1ClickListener);
            this.centerImageView.setOnClickListener(centerClickListener);
            this.rightImageView.setOnClickListener(rightClickListener);
            this.outdentImageView.setOnClickListener(outdentClickListener);
            this.indentImageView.setOnClickListener(indentClickListener);
            this.h2ImageView.setOnClickListener(h2ClickListener);
            this.h3ImageView.setOnClickListener(h3ClickListener);
            this.h4ImageView.setOnClickListener(h4ClickListener);
            this.boldImageView.setOnClickListener(boldClickListener);
            this.blockQuoteImageView.setOnClickListener(blockQuoteClickListener);
            this.numberedListImageView.setOnClickListener(numberedListClickListener);
            this.bulletedListImageView.setOnClickListener(bulletedListClickListener);
            this.leftImageView.setOnClickListener(leftClickListener);
        }
        // ImageView.setImageTintList exists only from API 21. On older builds the tint values are
        // still read and observed but never applied.
        if ((dirtyFlags & 0x15000L) != 0) {
            if (getBuildSdkInt() >= 21) {

                // The h1 button is the inherited checkableImageView from slot 1, not a field of
                // this class.
                this.checkableImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmH1TintColorGetValue));
            }
        }
        // Each tint write uses exactly the mask that guarded its read. A view is therefore only
        // written when its value was recomputed in this pass. Otherwise the local still holds its
        // initial 0 and would wrongly clear the tint.
        if ((dirtyFlags & 0x14010L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.centerImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmCenterTintColorGetValue));
            }
        }
        // Right tint, written under the same 0x14800 mask that read it.
        if ((dirtyFlags & 0x14800L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.rightImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmRightTintColorGetValue));
            }
        }
        // Outdent tint, mask 0x14020.
        if ((dirtyFlags & 0x14020L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.outdentImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmOutdentTintColorGetValue));
            }
        }
        // Indent tint, mask 0x14001.
        if ((dirtyFlags & 0x14001L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.indentImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIndentTintColorGetValue));
            }
        }
        // H2 tint, mask 0x14008.
        if ((dirtyFlags & 0x14008L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.h2ImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmH2TintColorGetValue));
            }
        }
        // H3 tint, mask 0x14100.
        if ((dirtyFlags & 0x14100L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.h3ImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmH3TintColorGetValue));
            }
        }
        // H4 tint, mask 0x14004.
        if ((dirtyFlags & 0x14004L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.h4ImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmH4TintColorGetValue));
            }
        }
        // Bold tint, mask 0x14040.
        if ((dirtyFlags & 0x14040L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.boldImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBoldTintColorGetValue));
            }
        }
        // Block-quote tint, mask 0x14200.
        if ((dirtyFlags & 0x14200L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.blockQuoteImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBlockQuoteTintColorGetValue));
            }
        }
        // Numbered-list tint, mask 0x14400.
        if ((dirtyFlags & 0x14400L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.numberedListImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmNumberedListTintColorGetValue));
            }
        }
        // Bulleted-list tint, mask 0x14080.
        if ((dirtyFlags & 0x14080L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.bulletedListImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBulletedListTintColorGetValue));
            }
        }
        // Left tint, mask 0x14002.
        if ((dirtyFlags & 0x14002L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.leftImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmLeftTintColorGetValue));
            }
        }
        // Runs the included bar's pending bindings on every pass, after this binding's own views.
        executeBindingsOn(longEditBar);
    }

    /**
     * Maps a listener's source id to the key name passed to the group's handleKeyClick: 1 h1, 2
     * h2, 3 h3, 4 h4, 5 bold, 6 blockQuote, 7 numberedList, 8 bulletedList, 9 left, 10 center, 11
     * right, 12 outdent, 13 indent. A click while no group is set, or with an id outside 1 to 13,
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 11, the right button at slot 11.
            case 11: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                // The check is made on the local copy, so the call below cannot hit a group that
                // setGroup cleared in between.
                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    // This string is all handleKeyClick receives to tell which button was pressed,
                    // so each case's name must stay paired with its id.
                    group.handleKeyClick("right");
                }
                break;
            }
            // Id 6, the block-quote button at slot 6.
            case 6: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("blockQuote");
                }
                break;
            }
            // Id 2, the h2 button at slot 2.
            case 2: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("h2");
                }
                break;
            }
            // Id 12, the outdent button at slot 12.
            case 12: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("outdent");
                }
                break;
            }
            // Id 9, the left button at slot 9.
            case 9: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("left");
                }
                break;
            }
            // Id 5, the bold button at slot 5.
            case 5: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("bold");
                }
                break;
            }
            // Id 1, the inherited checkableImageView at slot 1.
            case 1: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("h1");
                }
                break;
            }
            // Id 13, the indent button at slot 13.
            case 13: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("indent");
                }
                break;
            }
            // Id 8, the bulleted-list button at slot 8.
            case 8: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("bulletedList");
                }
                break;
            }
            // Id 4, the h4 button at slot 4.
            case 4: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("h4");
                }
                break;
            }
            // Id 10, the center button at slot 10.
            case 10: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("center");
                }
                break;
            }
            // Id 7, the numbered-list button at slot 7.
            case 7: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("numberedList");
                }
                break;
            }
            // Id 3, the h3 button at slot 3.
            case 3: {
                // localize variables for thread safety
                // group != null
                boolean groupJavaLangObjectNull = false;
                // group
                com.melritec.libcomment.dialog.RichEditKeyBoard group = mGroup;


                groupJavaLangObjectNull = (group) != (null);
                if (groupJavaLangObjectNull) {


                    group.handleKeyClick("h3");
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.indentTintColor
        flag 1 (0x2L): vm.leftTintColor
        flag 2 (0x4L): vm.h4TintColor
        flag 3 (0x8L): vm.h2TintColor
        flag 4 (0x10L): vm.centerTintColor
        flag 5 (0x20L): vm.outdentTintColor
        flag 6 (0x40L): vm.boldTintColor
        flag 7 (0x80L): vm.bulletedListTintColor
        flag 8 (0x100L): vm.h3TintColor
        flag 9 (0x200L): vm.blockQuoteTintColor
        flag 10 (0x400L): vm.numberedListTintColor
        flag 11 (0x800L): vm.rightTintColor
        flag 12 (0x1000L): vm.h1TintColor
        flag 13 (0x2000L): group
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): format
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
