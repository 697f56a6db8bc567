/*
 * Concrete binding for the followed-user item, built from one root view rather than an array.
 * mapBindings fills nine slots: the root ConstraintLayout goes in slot 0 by binding tag, and slots
 * 1 to 8 come from the id table. The private constructor passes slots 1 to 8 to the parent, keeps
 * slot 0 privately and clears only that slot's tag. A dirty flag under the instance lock is the
 * only binding state, set by invalidateAll and cleared by executeBindings.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public class ViewFollowedUserItemBindingImpl extends ViewFollowedUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots by id follow the put calls: flag 1, avatar 2, name 3, badge 4, follow container 5,
        // follow text 6, progress 7, description 8.
        sViewsWithIds.put(R.id.v_flag, 1);
        sViewsWithIds.put(R.id.view_user_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.profileBadgeNameView, 4);
        sViewsWithIds.put(R.id.rl_follow, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.follow_progress, 7);
        sViewsWithIds.put(R.id.tv_dec, 8);
    }


    public ViewFollowedUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewFollowedUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root0
            , Object[] bindings) {
        super(bindingComponent
                , root0
                , 0
                , (android.widget.ProgressBar) bindings[7]
                , (ProfileBadgeNameView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (UserAvatarView) bindings[2]
        );
        // Slot 0 is the tagged root itself; it is the only view whose tag is cleared, because the
        // others were found by id.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Uses the single-view form of setRootTag, matching the single root passed in.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted and stores nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // executeBindings has nothing to apply, so resetting to 0 just ends the pending state
            // that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
