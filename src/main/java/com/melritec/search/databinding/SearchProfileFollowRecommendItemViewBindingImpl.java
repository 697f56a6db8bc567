/*
 * Concrete binding for the follow-recommendation item. It has no variables, so its dirty flag only
 * marks the first bind as pending. The static table assigns slots 1–7 to seven child views, and
 * slot 0 is the root ConstraintLayout, which is kept privately instead of as a public field. The
 * constructor casts each slot into the parent's parameter order, tags the root and schedules one
 * rebind.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.R;

public class SearchProfileFollowRecommendItemViewBindingImpl extends SearchProfileFollowRecommendItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are array slots in layout order: avatar 1, name 2, badge 3, description 4, follow
        // row 5, follow text 6, progress 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.ll_badge, 3);
        sViewsWithIds.put(R.id.tv_user_desc, 4);
        sViewsWithIds.put(R.id.rl_follow, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.follow_progress, 7);
    }
    /**
     * The root container has no ID in the table, so it lives only in slot 0 and is not exposed.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchProfileFollowRecommendItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root slot plus the seven mapped children, and it must stay larger
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchProfileFollowRecommendItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots jump around: 7, 3, 5, 6,
        // 4, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the only dirty state there is, "never bound".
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
        // Returns true for any variable ID even though the layout declares none, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so running bindings only clears the pending flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
