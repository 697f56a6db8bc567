/*
 * Concrete binding for the follow-user header. mapBindings walks the roots into eleven slots: the
 * first eight are found through binding tags and the last three through the id table. The private
 * constructor hands every slot to the parent's fields, and only the views found by tag have their
 * tags cleared afterwards. There are no variables or observable fields, so the binding state is a
 * single dirty flag under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.CircleRippleView;

public class ViewFollowUserHeaderBindingImpl extends ViewFollowUserHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 are found by id rather than by tag: follow text 8, follow progress 9,
        // ripple view 10.
        sViewsWithIds.put(R.id.tv_follow, 8);
        sViewsWithIds.put(R.id.follow_progress, 9);
        sViewsWithIds.put(R.id.circle_ripple_view, 10);
    }


    public ViewFollowUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 11 covers slots 0 to 10 as used in the constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private ViewFollowUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View[] root0
            , Object[] bindings) {
        // Slots found by tag: avatar 0, title 1, badge name 2, follow container 3, header
        // container 4, subtitle 5, barrier 6, divider 7.
        super(bindingComponent
                , root0[0]
                , 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (CircleRippleView) bindings[10]
                , (android.widget.ProgressBar) bindings[9]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (ProfileBadgeNameView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (UserAvatarView) bindings[0]
        );
        // tvFollow, followProgress and circleRippleView are skipped here because they were found
        // by id, not by tag.
        this.barrier.setTag(null);
        this.headerDivider.setTag(null);
        this.headerContainer.setTag(null);
        this.profileBadgeNameView.setTag(null);
        this.rlFollow.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.userAvatarView.setTag(null);
        setRootTag(root0);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // There is nothing to apply, so resetting to 0 just ends the pending state that
            // invalidateAll began.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
