/*
 * Supplies the business-view binding: it fills the four views from a four-slot array mapped over
 * the roots, then keeps a single dirty bit. With no includes, variables, observables or
 * expressions, executeBindings only clears that bit.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MarketStockDetailBusinessViewBindingImpl extends MarketStockDetailBusinessViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so all four slots come from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MarketStockDetailBusinessViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private MarketStockDetailBusinessViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the title bar, 1 the deep data view,
        // 2 the divider and 3 the segment view.
        super(bindingComponent, roots[0], 0
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDeepDataView) bindings[1]
                , (android.view.View) bindings[2]
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailSegmentView) bindings[3]
                , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
        );
        this.deepDataView.setTag(null);
        this.divider.setTag(null);
        this.segmentView.setTag(null);
        this.titleBarView.setTag(null);
        // Tags every root view, not only roots[0], with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, so setting it rather than ORing loses nothing.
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
        // Claims every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
