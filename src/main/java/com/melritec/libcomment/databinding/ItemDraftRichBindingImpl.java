/*
 * Binds a TopicEntity to a row whose root is a RelativeLayout, with a title label and a second
 * text view that shows the entity's time through the commont_edit_at string resource. setData
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and
 * clears mDirtyFlags under the object lock, reads the entity's title and time, and pushes both
 * texts into the views. The check variable is stored but executeBindings does not read it. The
 * constructor calls invalidateAll, so the views are bound once even if no setter is called.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ItemDraftRichBindingImpl extends ItemDraftRichBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the iv_checked view in slot 3 of the bindings array, which the private constructor
        // passes to the superclass as the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_checked, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDraftRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree; judging by the casts below, slot 0
        // is the root, 1 is the label, 2 is the second text view and 3 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDraftRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that were used to locate these views are cleared, which frees each view's tag
        // slot again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Forces the first bind; without it the views keep their layout defaults until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and executeBindings tests mask 0x5, so this
                // alone refreshes both texts; with data never set, the title becomes null and the
                // time is formatted with a null argument.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.melritec.android.mdcomment.export.entity.TopicEntity) variable);
        }
        else if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melritec.android.mdcomment.export.entity.TopicEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the copy-and-clear in executeBindings, so
            // a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setCheck(@Nullable java.lang.Boolean Check) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so calling it alone
        // refreshes no view.
        this.mCheck = Check;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside one lock, so a setter that runs after
            // this point marks a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataTitleString = null;
        com.melritec.android.mdcomment.export.entity.TopicEntity data = mData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataTimeMboundView1AndroidStringCommontEditAtDataTime = null;

        // 0x5 covers data changed (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getTitleString()
                    dataTitleString = data.getTitleString();
                    // read data.getTime()
                    dataTime = data.getTime();
                }


                // This runs even when data is null, so the second view then shows the
                // commont_edit_at text formatted with a null argument.
                androidxDatabindingViewDataBindingSafeUnboxDataTimeMboundView1AndroidStringCommontEditAtDataTime = mboundView2.getResources().getString(R.string.commont_edit_at, dataTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataTimeMboundView1AndroidStringCommontEditAtDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): check
        flag 2 (0x4L): null
    flag mapping end*/
}
