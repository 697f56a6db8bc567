/*
 * Holds typed references into a chart item layout whose root flex layout carries a combined chart
 * and two included copies of the same dot layout. The binding declares no variables and observes
 * no fields, so its only state is the dirty flag. invalidateAll raises that flag, executeBindings
 * clears it and then runs the pending work of both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the two includes, so the children
 * stay in step with this parent.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketStockDetailKeyFactorChartItemViewBindingImpl extends MarketStockDetailKeyFactorChartItemViewBinding  {

    /**
     * One include set is recorded on the view at index 0: two includes of the same dot layout,
     * filling binding slots 2 and 3 of the four slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view"},
                new int[] {2, 3},
                new int[] {com.melritec.market.R.layout.market_stock_detail_deep_data_chart_item_dot_view, com.melritec.market.R.layout.market_stock_detail_deep_data_chart_item_dot_view});
        // No separate id table is given, so only the tagged views and the two includes reach the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView2;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView3;

    /**
     * mapBindings walks the roots and fills a four-slot array: 0 the flex layout, 1 the chart, 2
     * and 3 the included bindings, then hands it to the private constructor.
     */
    public MarketStockDetailKeyFactorChartItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MarketStockDetailKeyFactorChartItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // Clears the tags the views carried while mapBindings located them, leaving the tag slot
        // free.
        this.chart.setTag(null);
        this.flexLayout.setTag(null);
        this.mboundView2 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[2];
        // Each include is registered as a contained binding of this one, as are the two slots
        // filled from the include set.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(roots);
        // Marks everything dirty so the first frame runs executeBindings on the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings resets under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so requestRebind also refreshes both included dot layouts.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flag is set or either include reports pending
            // work; the children are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, then executeBindingsOn runs whatever each include still
            // has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
