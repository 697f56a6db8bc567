/*
 * Concrete binding for the header layout with the out-link icon. It maps ten binding slots into
 * the parent's fields, binds no variables and observes no fields. mapBindings fills the slots, the
 * superclass constructor receives them in field order, then view tags are cleared and
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings later clears that
 * bit and writes nothing to the views. mDirtyFlags is read and written only inside synchronized
 * blocks, so hasPendingBindings returns true from construction until the first executeBindings.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentViewTopicItemHeaderNewBindingImpl extends CommentViewTopicItemHeaderNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the live-view variant: here iv_avatar takes slot 4 and
        // common_filter_view slot 5, the reverse of that layout.
        sViewsWithIds.put(R.id.round_img, 2);
        sViewsWithIds.put(R.id.round_img_cover, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.common_filter_view, 5);
        sViewsWithIds.put(R.id.tv_counter_name, 6);
        sViewsWithIds.put(R.id.tv_counter_rate, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_out_link, 9);
    }

    public CommentViewTopicItemHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots cover indexes 0 to 9, with iv_out_link in the last.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private CommentViewTopicItemHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example: commonFilterView receives slot 5 and ivAvatar slot 4, matching the ID table
        // above, while contentLayout and roundImg receive slots 1 and 0, which have no ID entry.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melritec.android.libui.view.CommonFilterTextView) bindings[5]
            , (com.melritec.common.uiLib.UserAvatarImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[0]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.contentLayout.setTag(null);
        this.roundImg.setTag(null);
        setRootTag(roots);
        // Runs last so that the tags are already set and the fields assigned when the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable ID and keeps nothing, so setting a variable never triggers a
        // rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false until invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
