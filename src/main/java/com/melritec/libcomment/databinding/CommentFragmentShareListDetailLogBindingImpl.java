/*
 * Concrete binding for the log-list layout. It resolves the refresh layout and Epoxy list by id,
 * uses the root as the FrameLayout, and records pending work in a single dirty-flag word. The
 * constructor maps views, tags the root and marks the binding dirty. executeBindings then just
 * resets the flag, since it assigns nothing to any view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentFragmentShareListDetailLogBindingImpl extends CommentFragmentShareListDetailLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // refresh_layout goes to slot 1 and rv_epoxy to slot 2. Slot 0 holds the root, giving the
        // 3-slot array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_epoxy, 2);
    }

    public CommentFragmentShareListDetailLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array from the tree under root before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommentFragmentShareListDetailLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[2]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings returns true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0. Any nonzero value means a
                // rebind is pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the binding does. hasPendingBindings then returns false until
            // invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
