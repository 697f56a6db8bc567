/*
 * Concrete binding for the historical dividend layout, which takes an array of root views and
 * contains three included dot-view layouts. mapBindings fills a twelve-slot array: slots 0 to 8
 * are this layout's own views, and slots 9 to 11 are the included bindings under the view in slot
 * 2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on each of the three children, so the children are invalidated, checked and
 * rebound together with the parent. The layout declares no variables, so the dirty flag only
 * tracks whether a rebind is pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketLayoutStockDividendItemBindingImpl extends MarketLayoutStockDividendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 12 matches the size passed to mapBindings. setIncludes on index 2 says the
        // view in slot 2, the flexbox, holds three includes of
        // market_stock_detail_deep_data_chart_item_dot_view, stored in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view", "market_stock_detail_deep_data_chart_item_dot_view"},
            new int[] {9, 10, 11},
            new int[] {R.layout.market_stock_detail_deep_data_chart_item_dot_view, R.layout.market_stock_detail_deep_data_chart_item_dot_view, R.layout.market_stock_detail_deep_data_chart_item_dot_view});
        sViewsWithIds = null;
    }
    @Nullable
    private final MarketStockDetailDeepDataChartItemDotViewBinding mboundView02;
    @Nullable
    private final MarketStockDetailDeepDataChartItemDotViewBinding mboundView03;
    @Nullable
    private final MarketStockDetailDeepDataChartItemDotViewBinding mboundView04;

    /**
     * roots[0] goes to the base class as its root view, while setRootTag later records this
     * binding on every entry of roots.
     */
    public MarketLayoutStockDividendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private MarketLayoutStockDividendItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are mapped to fields by position: 7 is the barrier, 1 the capsule menu, 4
        // combinedChart1, 3 combinedChart2, 2 the flexbox, 6 the linear layout, 8 the group
        // entrance, 0 the title bar and 5 the text view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[4]
            , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView) bindings[8]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been taken from its slot.
        this.barrier.setTag(null);
        this.capsuleMenuView.setTag(null);
        this.combinedChart1.setTag(null);
        this.combinedChart2.setTag(null);
        this.flexboxLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView02 = (MarketStockDetailDeepDataChartItemDotViewBinding) bindings[9];
        // setContainedBinding makes this binding the container of each include, so a rebind the
        // include requests is passed up to this binding.
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (MarketStockDetailDeepDataChartItemDotViewBinding) bindings[10];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (MarketStockDetailDeepDataChartItemDotViewBinding) bindings[11];
        setContainedBinding(this.mboundView04);
        this.groupEntranceView.setTag(null);
        this.titleBarView.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
        // invalidateAll here also marks the three includes dirty, so the first rebind covers them
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the one rebind it schedules finds
        // them dirty as well.
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each child in turn. For example, flags of
        // 0 with only mboundView03 pending still return true.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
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
        // Forwarding keeps all three includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding's own flags are cleared first. executeBindingsOn then runs each child's
            // bindings in slot order 9, 10, 11.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
