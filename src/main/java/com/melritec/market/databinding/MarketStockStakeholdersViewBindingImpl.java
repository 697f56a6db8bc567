/*
 * Concrete stakeholders binding built from an array of root views rather than a single root. The
 * constructor maps four views out of those roots, hands them to the superclass in field order,
 * clears their tags, tags the roots and marks the binding dirty. With no variables or observed
 * fields, each rebind only resets the flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFundHoldersView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMarketAllSupplyChainView;

public class MarketStockStakeholdersViewBindingImpl extends MarketStockStakeholdersViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MarketStockStakeholdersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for four views drawn from all the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private MarketStockStakeholdersViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. In bindings, index 0 is the title bar, 1 the fund
        // holders view, 2 the spacer and 3 the supply chain view; they are reordered here into the
        // constructor's parameter order.
        super(bindingComponent, roots[0], 0
                , (View) bindings[2]
                , (StockDetailFundHoldersView) bindings[1]
                , (StockDetailMarketAllSupplyChainView) bindings[3]
                , (CommonStockTitleBarView) bindings[0]
        );
        this.spacerView.setTag(null);
        this.fundHoldersView.setTag(null);
        this.supplyChainView.setTag(null);
        this.titleBarView.setTag(null);
        // Tags every root, after the four child tags have been cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is reported as handled; nothing is stored.
        return true;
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
