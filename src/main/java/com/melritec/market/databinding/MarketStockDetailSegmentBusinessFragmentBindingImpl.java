/*
 * Concrete binding for the business fragment layout. One mapBindings pass over the view tree fills
 * a twenty-six slot bindings array, which is then cast piece by piece into the base constructor.
 * Slot 0 is the tagged root LinearLayout and slots 1 to 25 come from viewIdMap. With no variables
 * or observed fields, binding work is only the dirty-flag cycle: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketStockDetailSegmentBusinessFragmentBindingImpl extends MarketStockDetailSegmentBusinessFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id owns a fixed slot that must agree with the bindings index used in the private
        // constructor. For example, tv_report_choose is slot 7 and becomes reportChoose there.
        // Slot 0 stays reserved for the root.
        viewIdMap.put(com.melritec.market.R.id.cl_title_view, 1);
        viewIdMap.put(com.melritec.market.R.id.v_line, 2);
        viewIdMap.put(com.melritec.market.R.id.tv_yoy, 3);
        viewIdMap.put(com.melritec.market.R.id.group_yoy, 4);
        viewIdMap.put(com.melritec.market.R.id.tv_currency, 5);
        viewIdMap.put(com.melritec.market.R.id.tv_cate_choose, 6);
        viewIdMap.put(com.melritec.market.R.id.tv_report_choose, 7);
        viewIdMap.put(com.melritec.market.R.id.ll_content, 8);
        viewIdMap.put(com.melritec.market.R.id.chartView, 9);
        viewIdMap.put(com.melritec.market.R.id.chart_percent_View, 10);
        viewIdMap.put(com.melritec.market.R.id.seek_bar, 11);
        viewIdMap.put(com.melritec.market.R.id.tv_select_date, 12);
        viewIdMap.put(com.melritec.market.R.id.v_date_left, 13);
        viewIdMap.put(com.melritec.market.R.id.v_date_right, 14);
        viewIdMap.put(com.melritec.market.R.id.iv_date_left, 15);
        viewIdMap.put(com.melritec.market.R.id.iv_date_right, 16);
        viewIdMap.put(com.melritec.market.R.id.tv_revenue, 17);
        viewIdMap.put(com.melritec.market.R.id.tv_revenue_percent, 18);
        viewIdMap.put(com.melritec.market.R.id.recyclerView_title, 19);
        viewIdMap.put(com.melritec.market.R.id.tv_tab_head_yoy, 20);
        viewIdMap.put(com.melritec.market.R.id.ll_recyclerView, 21);
        viewIdMap.put(com.melritec.market.R.id.recyclerView, 22);
        viewIdMap.put(com.melritec.market.R.id.tv_start_end_date, 23);
        viewIdMap.put(com.melritec.market.R.id.tv_rpt_date, 24);
        viewIdMap.put(com.melritec.market.R.id.data_empty_view, 25);
    }

    /**
     * All bits set at creation, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MarketStockDetailSegmentBusinessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25 for data_empty_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    private MarketStockDetailSegmentBusinessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // chartPercentView takes slot 10 while chartView takes 9, and rootLayout takes slot 0, the
        // only view with no viewIdMap entry.
        super(bindingComponent, root, 0
                , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[10]
                , (com.melritec.android.libui.charting.charts.CombinedChart) bindings[9]
                , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
                , (com.melritec.android.libui.widget.DataEmptyView) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (com.melritec.android.libui.seekbar.DoubleSlideSeekBar) bindings[11]
                , (com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[2]
        );
        // rootLayout is the base field assigned inside super, so its tag can only be cleared after
        // that call returns.
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // with, so callers on any thread see one consistent value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; any id is accepted and nothing is stored.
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
            // There is nothing to bind, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
