/*
 * Concrete data binding for news_fragment_financial, with no bound expressions or variables. A
 * static id table sends the view with id webLayout to slot 1 of a two-slot array, while slot 0
 * holds the tagged view. The constructor passes slot 0 as refreshLayout and slot 1 as container,
 * then tags the root and marks itself dirty. executeBindings only clears that dirty state.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.libnews.R;

public class NewsFragmentFinancialBindingImpl extends NewsFragmentFinancialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes in this table must stay below the count passed to mapBindings, 2 here, and
        // each index is read back by position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webLayout, 1);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public NewsFragmentFinancialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsFragmentFinancialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebViewSmartRefreshLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Clears the mapping tag on the view that filled slot 0.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
