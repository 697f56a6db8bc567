/*
 * Connects the chart item layout, which has several top-level views, to its typed views and to
 * five nested dot item bindings. The static IncludedLayouts places five includes of the dot item
 * layout inside the view at slot 8, the FlexboxLayout, and gives them slots 13 to 17 of an 18-slot
 * array. With no id table, every other view is found by its tag. The constructor registers each
 * nested binding as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to all five, so the dot items refresh together with this item.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketStockDetailDeepDataChartItemViewBindingImpl extends MarketStockDetailDeepDataChartItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Size 18 matches the slot count given to mapBindings: 13 own views at slots 0 to 12 plus
        // 5 includes at 13 to 17.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The first argument is the slot of the parent view that holds the includes; the three
        // arrays run in parallel, so the first include is named by the layout name, stored at slot
        // 13 and inflated from the dot item layout.
        includedLayouts.setIncludes(8, 
            new String[] {"market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view"},
            new int[] {13, 14, 15, 16, 17},
            new int[] {R.layout.market_stock_detail_deep_data_chart_item_dot_view,
                R.layout.market_stock_detail_deep_data_chart_item_dot_view,
                R.layout.market_stock_detail_deep_data_chart_item_dot_view,
                R.layout.market_stock_detail_deep_data_chart_item_dot_view,
                R.layout.market_stock_detail_deep_data_chart_item_dot_view});
        // No view needs an id mapping; every slot is filled from tags or from the includes above.
        viewsWithIds = null;
    }
    // views
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView4;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView5;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView6;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView7;
    @Nullable
    private final com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding mboundView8;

    public MarketStockDetailDeepDataChartItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout yields an array of root views rather than one, so mapBindings walks each root
        // to fill the 18 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, includedLayouts, viewsWithIds));
    }
    private MarketStockDetailDeepDataChartItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; the other views are cast from their slots in the
        // superclass parameter order.
        super(bindingComponent, roots[0], 0
            , (androidx.legacy.widget.Space) bindings[12]
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[9]
            , (android.view.View) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.melritec.android.libui.seekbar.DoubleSlideSeekBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.chartView.setTag(null);
        this.dividerView.setTag(null);
        this.flexLayout.setTag(null);
        this.leftIcon.setTag(null);
        // Slots 13 to 17 already hold the nested dot bindings created by mapBindings;
        // setContainedBinding registers each one with this binding as its parent.
        this.mboundView4 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[14];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[15];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[16];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding) bindings[17];
        setContainedBinding(this.mboundView8);
        this.rangeSeekBar.setTag(null);
        this.rightIcon.setTag(null);
        this.spaceView.setTag(null);
        this.valueFiveText.setTag(null);
        this.valueFourText.setTag(null);
        this.valueOneText.setTag(null);
        this.valueSixText.setTag(null);
        this.valueThreeText.setTag(null);
        this.valueTwoText.setTag(null);
        // Every root is tagged, not just roots[0], so a lookup from any of them finds this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each nested binding is invalidated too, so a full refresh reaches all five dot items.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first, then the children in order; the first pending one returns
        // true without checking the rest.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each nested binding uses the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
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
        // After the own flag is cleared, each nested binding's pending work is run in this same
        // pass, in slot order 13 to 17.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
