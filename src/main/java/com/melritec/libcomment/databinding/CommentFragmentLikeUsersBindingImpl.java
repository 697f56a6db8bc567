/*
 * Concrete binding for the like users fragment layout, built from a single root view. A static
 * table maps five view ids to array slots, and mapBindings places the root ConstraintLayout in
 * slot 0. The constructor passes the five views to the parent, keeps the root, clears its tag,
 * links it to this binding and marks the binding dirty. With no variables or observed fields, a
 * rebind only resets the flags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentFragmentLikeUsersBindingImpl extends CommentFragmentLikeUsersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: fl_title to 1, tv_title to 2, fl_close to 3, refresh_layout to 4 and
     * recyclerView to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_close, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    /**
     * Root from slot 0, kept privately. The cast requires a ConstraintLayout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CommentFragmentLikeUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests 6 slots: the root plus five id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private CommentFragmentLikeUsersBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Matches slots to parameters: closeLayout takes slot 3 (fl_close), titleLayout takes slot
        // 1, recyclerView takes slot 5, refreshLayout takes slot 4 and titleText takes slot 2.
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a mapping tag. The id-mapped views have none to clear.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Moves the flags from all bits to 1 and schedules executeBindings.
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
