/*
 * Concrete binding for the asset allocation layout, whose content inflates into several top-level
 * views. mapBindings walks all roots to fill three slots. The constructor hands the slots to the
 * base class and clears their tags. With nothing to bind, the binding lifecycle only sets and
 * clears a dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketViewEtfAssetAllocationBindingImpl extends MarketViewEtfAssetAllocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id map is used, so the three views are found through the tags that the constructor
        // clears afterwards.
        sViewsWithIds = null;
    }

    public MarketViewEtfAssetAllocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private MarketViewEtfAssetAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root. Slot 2 becomes extraView, slot 0 becomes assetChart
        // and slot 1 becomes assetList, matching the base constructor's order.
        super(bindingComponent, roots[0], 0
                , (android.view.View) bindings[2]
                , (com.melritec.common.uiLib.chart.circle.CircleChart) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.extraView.setTag(null);
        this.assetChart.setTag(null);
        this.assetList.setTag(null);
        // Tags every root with this binding so it can be looked up from any of them.
        setRootTag(roots);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
