/*
 * Connects a CombineChartView to the child views inside its layout. The constructor looks up
 * fourteen ids in the source view and stores each one, cast to its expected type, in a field of
 * the target, and unbind clears them again. Utils.findRequiredViewAsType throws when an id is
 * missing or the view has another type, so binding fails at construction rather than at first use.
 * The binding holds the target until unbind, which may run only once.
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
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;

public class CombineChartView_ViewBinding implements Unbinder {
  private CombineChartView target;

  @UiThread
  public CombineChartView_ViewBinding(CombineChartView target) {
    // Uses the target itself as the root to search, for a view that has inflated its own layout.
    this(target, target);
  }

  @UiThread
  public CombineChartView_ViewBinding(CombineChartView target, View source) {
    this.target = target;

    // The quoted string names the field in the error message when the lookup fails.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'emptyView'", DataEmptyView.class);
    target.combineChart = Utils.findRequiredViewAsType(source, R.id.combine_chart, "field 'combineChart'", CommonCombineChart.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'tvSelectType'", FinancialTimeChoseView.class);
    target.llFinancial = Utils.findRequiredViewAsType(source, R.id.ll_financial, "field 'llFinancial'", LinearLayout.class);
    target.marketTvProfit = Utils.findRequiredViewAsType(source, R.id.market_tv_profit, "field 'marketTvProfit'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stockPrice, "field 'tvStockPrice'", TextView.class);
    target.marketIvTip = Utils.findRequiredViewAsType(source, R.id.market_iv_tip, "field 'marketIvTip'", ImageView.class);
    target.markeIvRate = Utils.findRequiredViewAsType(source, R.id.marke_iv_rate, "field 'markeIvRate'", ImageView.class);
    target.markeTvRate = Utils.findRequiredViewAsType(source, R.id.marke_tv_rate, "field 'markeTvRate'", TextView.class);
    target.llFinancialtip = Utils.findRequiredViewAsType(source, R.id.market_ll_financial_tip, "field 'llFinancialtip'", LinearLayout.class);
    target.llLegend = Utils.findRequiredViewAsType(source, R.id.ll_legend, "field 'llLegend'", LinearLayout.class);
    target.marketIvProfit = Utils.findRequiredViewAsType(source, R.id.market_iv_profit, "field 'marketIvProfit'", ImageView.class);
    target.marketStockPrice = Utils.findRequiredViewAsType(source, R.id.marke_iv_stock_price, "field 'marketStockPrice'", ImageView.class);
    target.stockPickerEntranceView = Utils.findRequiredViewAsType(source, R.id.stockPickerEntranceView, "field 'stockPickerEntranceView'", StockGroupEntranceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombineChartView target = this.target;
    // A second unbind throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references the target held after unbinding.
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
    target.stockPickerEntranceView = null;
  }
}
