/*
 * Builds the follow-recommendation item binding by walking the inflated tree once, filling a
 * nine-slot array with the root ConstraintLayout and eight identified views, then casting each
 * slot for the parent constructor. No variables or observed fields exist, so the only state is a
 * dirty flag that invalidateAll sets and schedules, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentProfileFollowRecommendItemViewBindingImpl extends CommentProfileFollowRecommendItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and the array length below is 9.
        sViewsWithIds.put(com.melritec.libcomment.R.id.view_avatar, 1);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_close, 2);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_user_name, 3);
        // The ll_badge view takes slot 4 and is later cast to ProfileBadgeImageView, so the layout
        // must use that class for this id or construction throws ClassCastException.
        sViewsWithIds.put(com.melritec.libcomment.R.id.ll_badge, 4);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_user_desc, 5);
        sViewsWithIds.put(com.melritec.libcomment.R.id.rl_follow, 6);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_follow, 7);
        sViewsWithIds.put(com.melritec.libcomment.R.id.follow_progress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentProfileFollowRecommendItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentProfileFollowRecommendItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bindings[8] from
        // follow_progress comes first and bindings[1] from view_avatar comes last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's lookup tag is cleared first so that setRootTag can store this binding on the
        // root view for later retrieval.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with a single bit and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // The check runs under the same lock as the writes, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
