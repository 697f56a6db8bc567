/*
 * Binds each view field of SubCombineChartView to its view in the inflated layout, and clears them
 * again. The constructor looks up every field by id with a required-view check that also verifies
 * the expected type. unbind sets the fields back to null and may run only once.
 */
package com.melritec.market.mvp.ui.widget.fundamentals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;

public class SubCombineChartView_ViewBinding implements Unbinder {
    private SubCombineChartView target;

    @UiThread
    public SubCombineChartView_ViewBinding(SubCombineChartView target) {
        // The view is its own source, because SubCombineChartView inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public SubCombineChartView_ViewBinding(SubCombineChartView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails during
        // binding rather than when the field is used.
        target.emptyView= Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'emptyView'", DataEmptyView.class);

        target.combineChart= Utils.findRequiredViewAsType(source, R.id.combine_chart, "field 'combineChart'", CommonCombineChart.class);

        target.tvSelectType =Utils.findRequiredViewAsType(source,R.id.type_view, "field 'tvSelectType'", FinancialTimeChoseView.class);
        target.llFinancial=Utils.findRequiredViewAsType(source,R.id.ll_financial, "field 'llFinancial'", LinearLayout.class);

        target.marketTvProfit=Utils.findRequiredViewAsType(source,R.id.market_tv_profit, "field 'marketTvProfit'", TextView.class);
        target.tvStockPrice=Utils.findRequiredViewAsType(source,R.id.tv_stockPrice, "field 'tvStockPrice'", TextView.class);
        target.marketIvTip=Utils.findRequiredViewAsType(source,R.id.market_iv_tip, "field 'marketIvTip'", ImageView.class);
        target.markeIvRate=Utils.findRequiredViewAsType(source,R.id.marke_iv_rate, "field 'markeIvRate'", ImageView.class);

        target.markeTvRate=Utils.findRequiredViewAsType(source,R.id.marke_tv_rate, "field 'markeTvRate'", TextView.class);
        target.llFinancialtip=Utils.findRequiredViewAsType(source,R.id.market_ll_financial_tip, "field 'llFinancialtip'", LinearLayout.class);

        target.llLegend= Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llLegend'", LinearLayout.class);

        target.marketIvProfit= Utils.findRequiredViewAsType(source, R.id.market_iv_profit, "field 'marketIvProfit'", ImageView.class);

        target.marketStockPrice= Utils.findRequiredViewAsType(source, R.id.marke_iv_stock_price, "field 'marketStockPrice'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SubCombineChartView target = this.target;
        // A second call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first so the binding no longer holds the view. Then
        // every bound field is nulled, and the view must not touch them afterwards.
        this.target = null;
        target.emptyView = null;
        target.combineChart = null;
        target.tvSelectType = null;
        target.llFinancial = null;
        target.marketTvProfit = null;

        target.tvStockPrice = null;
        target.marketIvTip = null;

        target.markeIvRate = null;
        target.markeTvRate = null;
        target.llFinancialtip = null;

        target.llLegend = null;
        target.marketIvProfit = null;
        target.marketStockPrice = null;

    }
}
