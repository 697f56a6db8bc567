/*
 * Binds the two-root analyst rating layout to its chart, FlexboxLayout, seek bar and text view,
 * and nests two copies of the dot-view layout under the FlexboxLayout. It binds no variables or
 * observables, so its own pass only clears one dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested dot bindings so the three stay
 * in step.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.R;

public class MarketStockDetailAnalystRatingViewBindingImpl extends MarketStockDetailAnalystRatingViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // the two included dot views
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView5;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView6;

    static {
        // Six slots: 0 to 3 hold the text view, FlexboxLayout, chart and seek bar in the order the
        // constructor casts them, and 4 and 5 hold the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        String[] layoutIncludes = new String[]{"market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view"};
        int[] layoutIds = new int[]{R.layout.market_stock_detail_deep_data_chart_item_dot_view, R.layout.market_stock_detail_deep_data_chart_item_dot_view};
        // The includes sit under slot 1, the FlexboxLayout, and fill slots 4 and 5, so mboundView5
        // comes from slot 4 and mboundView6 from slot 5.
        sIncludes.setIncludes(1, layoutIncludes, new int[]{4, 5}, layoutIds);
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public MarketStockDetailAnalystRatingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private MarketStockDetailAnalystRatingViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root, with 0 local fields, since onFieldChange watches nothing.
        super(bindingComponent, roots[0], 0
                , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[1]
                , (com.melritec.android.libui.seekbar.DoubleSlideSeekBar) bindings[3]
                , (android.widget.TextView) bindings[0]
        );

        this.ratingChart.setTag(null);
        this.ratingLayout.setTag(null);
        this.mboundView5 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[4];
        // Makes this binding the include's container.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[5];
        setContainedBinding(this.mboundView6);
        this.ratingSeekBar.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Includes keep their own dirty flags, so each is invalidated here as well.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only local work; the includes then run their own bindings
            // in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
