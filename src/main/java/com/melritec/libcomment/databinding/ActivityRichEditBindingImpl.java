/*
 * Concrete binding for the rich edit layout. It wires five clickable views to LongRichEditActivity
 * handlers and tints the undo, redo and publish controls from KeyBoardViewModel LiveData. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, re-reads and re-registers only the LiveData whose bits are
 * set, and applies the values to the views. Each listener is an OnClickBridge carrying an id,
 * which _internalCallbackOnClick maps to a handler on the current group. The included edit bar
 * binding is invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ActivityRichEditBindingImpl extends ActivityRichEditBinding implements com.melritec.libcomment.generated.callback.OnClickBridge.ClickReceiver {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, slots 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 contains the include long_edit_bar, whose binding is stored in slot 7
        // and later passed up as longEditBar.
        sIncludes.setIncludes(1, 
            new String[] {"long_edit_bar"},
            new int[] {7},
            new int[] { com.melritec.libcomment.R.layout.long_edit_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have ids but no expressions are listed here. Slots 0 to 7 are the root,
        // the views with expressions and the include, none of which appear in this table.
        sViewsWithIds.put(R.id.ll_title_bar, 8);
        sViewsWithIds.put(R.id.essay_article_view, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
        sViewsWithIds.put(R.id.view_tags, 11);
        sViewsWithIds.put(R.id.iv_public_private, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.group_bottom, 14);
        sViewsWithIds.put(R.id.fl_fragment, 15);
        sViewsWithIds.put(R.id.sl_image, 16);
        // Slot 17 is the view the base class exposes as ivSearch.
        sViewsWithIds.put(R.id.iv_position_multi_snap, 17);
    }
    // views
    @NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView mboundView3;
    @NonNull
    private final com.melritec.android.libui.imageview.CheckableImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityRichEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRichEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the slots onFieldChange handles: 0 for redo, 1 for the edit
        // bar, 2 for publish and 3 for undo.
        super(bindingComponent, root, 4
            , (com.melritec.libcomment.ui.widget.EssayArticleView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.melritec.libcomment.databinding.LongEditBarBinding) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.melritec.libcomment.ui.widget.TopicSourceTailView) bindings[11]
            );
        // Clears the binding tags on views that were located by tag, now that their references are
        // held.
        this.root.setTag(null);
        this.rootBody.setTag(null);
        this.ivPreview.setTag(null);
        // Records this binding as the parent of the included bar binding.
        setContainedBinding(this.longEditBar);
        this.mboundView3 = (com.melritec.android.libui.imageview.CheckableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melritec.android.libui.imageview.CheckableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ivSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 4);
        mCallback3 = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 2);
        mCallback4 = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 3);
        mCallback1 = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 1);
        mCallback5 = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 5);
        // Guarantees that the first executeBindings sets the listeners and reads all three
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xad, 0xa1, 0xa4, 0xa8 and
                // 0x80), so a full rebind runs every block. For example, 0x80 & 0xa1 = 0x80, which
                // is non-zero.
                mDirtyFlags = 0x80L;
        }
        // The included bar keeps its own dirty flags, so it must be invalidated separately.
        longEditBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included bar has unexecuted
        // changes.
        if (longEditBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false.
        if (BR.group == variableId) {
            setGroup((com.melritec.libcomment.ui.activity.LongRichEditActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melritec.libcomment.viewmodel.KeyBoardViewModel) variable);
        }
        else if (BR.format == variableId) {
            setFormat((com.melritec.common.global.constant.CommonConst.EditorConstants.EditorFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormat(@Nullable com.melritec.common.global.constant.CommonConst.EditorConstants.EditorFormat Format) {
        // Only stores the value: no dirty bit and no rebind, because executeBindings never reads
        // mFormat.
        this.mFormat = Format;
    }

    @Override
    public void setGroup(@Nullable com.melritec.libcomment.ui.activity.LongRichEditActivity Group) {
        this.mGroup = Group;
        synchronized(this) {
            // 0x10 matches none of the masks in executeBindings, so the pass it requests changes
            // none of this binding's own views. Click handlers read mGroup at click time, so a new
            // group takes effect immediately.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.melritec.libcomment.viewmodel.KeyBoardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is inside 0xa1, 0xa4 and 0xa8, so replacing vm re-reads and re-registers all
            // three LiveData on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bar so its LiveData observation follows the same
        // lifecycle.
        this.longEditBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 match the slots given to updateLiveDataRegistration in executeBindings.
        // Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedoTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLongEditLayout((com.melritec.libcomment.databinding.LongEditBarBinding) object, fieldId);
            case 2 :
                return onChangeVmPublishTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmUndoTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRedoTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRedoTintColor, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 falls under 0xad and 0xa1, so the next pass re-reads only the redo value.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLongEditLayout(com.melritec.libcomment.databinding.LongEditBarBinding LongEditLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 is in no mask below, so this bit alone updates none of this binding's views.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPublishTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPublishTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 falls under 0xad and 0xa4, so only the publish color is re-read.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUndoTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUndoTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 falls under 0xad and 0xa8, so only the undo tint is re-read.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRedoTintColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUndoTintColorGetValue = null;
        // These int defaults stay 0 when vm, its LiveData or the held value is null, so the color
        // applied is then 0.
        int vmUndoTintColorGetValueGetValue = 0;
        int vmRedoTintColorGetValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPublishTintColorGetValue = null;
        com.melritec.libcomment.viewmodel.KeyBoardViewModel vm = mVm;
        java.lang.Integer vmUndoTintColorGetValueJavaLangObjectNull = null;
        java.lang.Integer vmPublishTintColorGetValueJavaLangObjectNull = null;
        java.lang.Integer vmRedoTintColorGetValueJavaLangObjectNull = null;
        int vmPublishTintColorGetValueGetValue = 0;

        // 0xad is 0x80 | 0x20 | 0x8 | 0x4 | 0x1. If only the group or edit bar bits are set, no
        // LiveData is read.
        if ((dirtyFlags & 0xadL) != 0) {
            // 0xa1 covers a full rebind, a new vm, or a redo change.
            if ((dirtyFlags & 0xa1L) != 0) {



                    if (vm != null) {
                        // read vm.redoTintColor
                        vmRedoTintColorGetValue = vm.getRedoState();
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when vm is null,
                    // replacing what was observed before, so a replaced vm stops feeding old
                    // values.
                    updateLiveDataRegistration(0, vmRedoTintColorGetValue);


                    if (vmRedoTintColorGetValue != null) {
                        // read vm.redoTintColor.getValue()
                        vmRedoTintColorGetValueJavaLangObjectNull = vmRedoTintColorGetValue.getValue();
                    }


                    // Guards the unboxing: a null value leaves the color at 0 instead of throwing.
                    if (vmRedoTintColorGetValueJavaLangObjectNull != null) {
                        // read vm.redoTintColor.getValue() != null ? vm.redoTintColor.getValue() : 0
                        vmRedoTintColorGetValueGetValue = vmRedoTintColorGetValueJavaLangObjectNull;
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {



                    if (vm != null) {
                        // read vm.publishTintColor
                        vmPublishTintColorGetValue = vm.getPublishState();
                    }
                    // Slot 2 carries publish changes back into onFieldChange.
                    updateLiveDataRegistration(2, vmPublishTintColorGetValue);


                    if (vmPublishTintColorGetValue != null) {
                        // read vm.publishTintColor.getValue()
                        vmPublishTintColorGetValueJavaLangObjectNull = vmPublishTintColorGetValue.getValue();
                    }


                    // A null publish value keeps the text color at 0.
                    if (vmPublishTintColorGetValueJavaLangObjectNull != null) {
                        // read vm.publishTintColor.getValue() != null ? vm.publishTintColor.getValue() : 0
                        vmPublishTintColorGetValueGetValue = vmPublishTintColorGetValueJavaLangObjectNull;
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {



                    if (vm != null) {
                        // read vm.undoTintColor
                        vmUndoTintColorGetValue = vm.getUndoState();
                    }
                    // Slot 3 carries undo changes back into onFieldChange.
                    updateLiveDataRegistration(3, vmUndoTintColorGetValue);


                    if (vmUndoTintColorGetValue != null) {
                        // read vm.undoTintColor.getValue()
                        vmUndoTintColorGetValueJavaLangObjectNull = vmUndoTintColorGetValue.getValue();
                    }


                    if (vmUndoTintColorGetValueJavaLangObjectNull != null) {
                        // read vm.undoTintColor.getValue() != null ? vm.undoTintColor.getValue() : 0
                        vmUndoTintColorGetValueGetValue = vmUndoTintColorGetValueJavaLangObjectNull;
                    }
            }
        }
        // The listeners are final and never replaced, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivPreview.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.ivSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // setImageTintList exists only from API 21; on older builds the undo tint is skipped.
            if(getBuildSdkInt() >= 21) {
                // Wraps the single color int in a ColorStateList, which applies that color in
                // every view state.
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmUndoTintColorGetValueGetValue));
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            if(getBuildSdkInt() >= 21) {
                // The redo tint follows the same API 21 guard.
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmRedoTintColorGetValueGetValue));
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The publish color is applied as a plain text color int, with no version check.
            this.mboundView6.setTextColor(vmPublishTintColorGetValueGetValue);
        }
        // Runs the included bar's pending bindings after this binding's own updates.
        executeBindingsOn(longEditBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to the OnClickBridge. Each case reads mGroup at click time and
        // does nothing if it is null.
        switch(sourceId) {
            // Id 1 comes from mCallback1 on ivSubmit.
            case 1: {
                com.melritec.libcomment.ui.activity.LongRichEditActivity group = mGroup;
                if (group != null) {
                    group.onSubmitClick();
                }
                break;
            }
            // Id 2 comes from mCallback3 on the undo control.
            case 2: {
                com.melritec.libcomment.ui.activity.LongRichEditActivity group = mGroup;
                if (group != null) {
                    group.onUndoClick();
                }
                break;
            }
            // Id 3 comes from mCallback4 on the redo control.
            case 3: {
                com.melritec.libcomment.ui.activity.LongRichEditActivity group = mGroup;
                if (group != null) {
                    group.onRedoClick();
                }
                break;
            }
            // Id 4 comes from mCallback2 on ivPreview.
            case 4: {
                com.melritec.libcomment.ui.activity.LongRichEditActivity group = mGroup;
                if (group != null) {
                    group.onPreviewClick();
                }
                break;
            }
            // Id 5 comes from mCallback5 on the publish text.
            case 5: {
                com.melritec.libcomment.ui.activity.LongRichEditActivity group = mGroup;
                if (group != null) {
                    group.onPublishClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.redoTintColor
        0x2L: longEditBar
        0x4L: vm.publishTintColor
        0x8L: vm.undoTintColor
        0x10L: group
        0x20L: vm
        0x80L: full rebind
    */
}
