/*
 * Binds the views of a FinancialReportChartView to its package-private fields and later clears
 * them. The constructor looks up each required view by id under a source view and assigns it to
 * the matching target field. unbind() nulls every field and can run only once per binding
 * instance. The target is kept only between those two calls.
 */
package com.melritec.market.mvp.ui.widget;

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
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;

public class FinancialReportChartView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind(); null means the bindings were already cleared.
     */
    private FinancialReportChartView target;

    @UiThread
    public FinancialReportChartView_ViewBinding(FinancialReportChartView target) {
        // Uses the view as its own lookup root, so every id must be inside the view's own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public FinancialReportChartView_ViewBinding(FinancialReportChartView target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the found view is not the given
        // class; the quoted field text names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", DataEmptyView.class);
        target.combineChart = Utils.findRequiredViewAsType(source, R.id.combine_chart, "field 'combineChart'", CommonCombineChart.class);
        target.llFinancial = Utils.findRequiredViewAsType(source, R.id.ll_financial, "field 'llFinancial'", LinearLayout.class);
        target.marketTvProfit = Utils.findRequiredViewAsType(source, R.id.market_tv_profit, "field 'marketTvProfit'", TextView.class);
        target.marketIvTip = Utils.findRequiredViewAsType(source, R.id.market_iv_tip, "field 'marketIvTip'", ImageView.class);
        target.markeTvRate = Utils.findRequiredViewAsType(source, R.id.marke_tv_rate, "field 'markeTvRate'", TextView.class);
        target.llFinancialtip = Utils.findRequiredViewAsType(source, R.id.market_ll_financial_tip, "field 'llFinancialtip'", LinearLayout.class);
        target.tvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'tvChartName'", TextView.class);
        target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stockprice, "field 'tvStockPrice'", TextView.class);
        target.subTypeView = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'subTypeView'", FinancialTimeChoseView.class);
        // The field name differs from its id: getMarketIvTip receives the view with id
        // market_iv_profit, while marketIvTip above comes from market_iv_tip.
        target.getMarketIvTip = Utils.findRequiredViewAsType(source, R.id.market_iv_profit, "field 'getMarketIvTip'", ImageView.class);
        target.markeIvRate = Utils.findRequiredViewAsType(source, R.id.marke_iv_rate, "field 'markeIvRate'", ImageView.class);
        // stockPriceView is an ImageView bound from marke_iv_stock_price, separate from the
        // TextView tvStockPrice.
        target.stockPriceView = Utils.findRequiredViewAsType(source, R.id.marke_iv_stock_price, "field 'stockPriceView'", ImageView.class);
        target.stockGroupEntranceView = Utils.findRequiredViewAsType(source, R.id.stockGroupEntranceView, "field 'stockGroupEntranceView'", StockGroupEntranceView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FinancialReportChartView target = this.target;
        // A second unbind() call reaches this check with a null target and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer refers to the view
        // even while the fields are being nulled.
        this.target = null;

        // After this, any use of these fields on the target meets null until the view is bound
        // again.
        target.emptyView = null;
        target.combineChart = null;
        target.llFinancial = null;
        target.marketTvProfit = null;
        target.marketIvTip = null;
        target.markeTvRate = null;
        target.llFinancialtip = null;
        target.tvChartName = null;
        target.tvStockPrice = null;
        target.subTypeView = null;
        target.getMarketIvTip = null;
        target.markeIvRate = null;
        target.stockPriceView = null;
        target.stockGroupEntranceView = null;
    }
}
