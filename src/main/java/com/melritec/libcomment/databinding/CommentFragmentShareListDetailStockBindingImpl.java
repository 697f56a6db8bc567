/*
 * Concrete binding for the stock-list layout. It finds the refresh layout and Epoxy list by id,
 * treats the root as the FrameLayout, and keeps one dirty-flag word to say whether a rebind is
 * pending. Construction maps the views, tags the root and marks the binding dirty. executeBindings
 * merely clears the flag, as it sets nothing on any view.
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

public class CommentFragmentShareListDetailStockBindingImpl extends CommentFragmentShareListDetailStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns refresh_layout slot 1 and rv_epoxy slot 2. The root takes slot 0, so 3 slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_epoxy, 2);
    }

    public CommentFragmentShareListDetailStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 3-slot array from root and sViewsWithIds, and the private
        // constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommentFragmentShareListDetailStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local fields are observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[2]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with value 1, so hasPendingBindings is true before the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 stays set after the all-ones initializer. Any nonzero value signals
                // pending work.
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
            // Zeroing the flag completes a bind pass. hasPendingBindings reports false until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
