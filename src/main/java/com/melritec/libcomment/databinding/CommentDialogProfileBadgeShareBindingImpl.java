/*
 * Concrete binding for comment_dialog_profile_badge_share. It lets mapBindings locate the root
 * ConstraintLayout and ten id-bearing views, then passes them to the abstract constructor in that
 * constructor's own argument order. There are no observed fields, so the dirty flag only records
 * whether the scheduled rebind has run.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentDialogProfileBadgeShareBindingImpl extends CommentDialogProfileBadgeShareBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at the start, so hasPendingBindings is true even before invalidateAll is
     * called.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array from mapBindings. For example,
        // R.id.tv_name_dec goes to slot 10, which the private constructor casts to TextView and
        // passes as nameDescText.
        sViewsWithIds.put(R.id.fl_outer_container, 1);
        sViewsWithIds.put(R.id.view_bg_top, 2);
        sViewsWithIds.put(R.id.view_bg_center, 3);
        sViewsWithIds.put(R.id.view_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_center, 7);
        sViewsWithIds.put(R.id.iv_badge, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_name_dec, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public CommentDialogProfileBadgeShareBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 11 slots: the root in slot 0 plus the ten ids.
        this(component, root,
            mapBindings(component, root, 11, includedLayouts, sViewsWithIds));
    }

    private CommentDialogProfileBadgeShareBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot order and argument order differ: slot 1 becomes flOuterContainer, but slot 8 is the
        // second argument, badgeIcon. A wrong index here binds the wrong view or throws
        // ClassCastException.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
            , (android.widget.ImageView) objects[8]
            , (android.widget.LinearLayout) objects[7]
            , (android.widget.TextView) objects[9]
            , (android.widget.TextView) objects[10]
            , (android.widget.TextView) objects[6]
            , (android.widget.TextView) objects[5]
            , (android.view.View) objects[3]
            , (android.view.View) objects[2]
            , (com.melritec.common.uiLib.UserAvatarView) objects[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Removes the lookup tag from the root once it has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // This is the last step, so the scheduled rebind runs only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
            // under this lock.
            mDirtyFlags = 1L;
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
        // Ignores every id and value and still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
