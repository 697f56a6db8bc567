/*
 * Concrete binding for the follow user list layout, built from a single root view. A static table
 * gives five view ids their array slots; mapBindings fills them and places the root
 * ConstraintLayout in slot 0. The constructor hands the five views to the parent, keeps the root,
 * clears its tag, links it to this binding and marks the binding dirty. There are no variables or
 * observed fields, so a rebind only clears the flags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentFollowUserListBindingImpl extends CommentFollowUserListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: rl_title to 1, tv_title to 2, iv_close to 3, v_close_hot to 4 and
     * rv_user_list to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.v_close_hot, 4);
        sViewsWithIds.put(R.id.rv_user_list, 5);
    }
    /**
     * Root view from slot 0, held only here. The cast requires the root to be a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CommentFollowUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests 6 slots: the root at 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private CommentFollowUserListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Matches slots to parameters: closeIcon takes slot 3 (iv_close), titleLayout takes slot
        // 1, userListView takes slot 5, titleText takes slot 2 and closeHotArea takes slot 4.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is tagged for mapping. The five other views are located by id and need no
        // clearing.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Lowers the flags from all bits to 1 and schedules a rebind.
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
            mDirtyFlags = 0;
        }
    }
}
