/*
 * Binds the valuation index view's children by id into its package-visible fields when ButterKnife
 * attaches it, covering the empty-state view, the chart, the segment tabs, the legend and price,
 * range and median rows, the title bar, the time chooser and the tip rows. No click handlers are
 * wired here, so unbind only nulls the same 23 fields it assigned. Like other Unbinder
 * implementations, unbind may run once; a second call throws IllegalStateException because target
 * has already been cleared.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.ValuationIndexChart;
import com.melritec.market.mvp.ui.widget.market.MarketChartTimeChooseView;

public class StockDetailValuationIndexView_ViewBinding implements Unbinder {
  private StockDetailValuationIndexView target;

  @UiThread
  public StockDetailValuationIndexView_ViewBinding(StockDetailValuationIndexView target) {
    // The single-argument form searches the view itself for the child ids.
    this(target, target);
  }

  @UiThread
  public StockDetailValuationIndexView_ViewBinding(StockDetailValuationIndexView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails fast when an id is absent from the layout or the found view has
    // a different class, so the layout and these declared types must change together.
    target.dataEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'dataEmptyView'", DataEmptyView.class);
    target.valuationIndexChart = Utils.findRequiredViewAsType(source, R.id.vi_chart, "field 'valuationIndexChart'", ValuationIndexChart.class);
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab_valuation, "field 'segmentTab'", LBTabSegment.class);
    target.tvBrokeName = Utils.findRequiredViewAsType(source, R.id.tv_broke_name, "field 'tvBrokeName'", TextView.class);
    // These icon fields are bound with findRequiredView, so any View subclass is accepted and no
    // cast is checked.
    target.ivBroke = Utils.findRequiredView(source, R.id.iv_first, "field 'ivBroke'");
    target.ivStock = Utils.findRequiredView(source, R.id.iv_second, "field 'ivStock'");
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_sstock_price, "field 'tvStockPrice'", TextView.class);
    target.llIndustryMedian = Utils.findRequiredViewAsType(source, R.id.llIndustryMedian, "field 'llIndustryMedian'", LinearLayout.class);
    target.ivIndustryMedian = Utils.findRequiredView(source, R.id.ivIndustryMedian, "field 'ivIndustryMedian'");
    target.llRange = Utils.findRequiredViewAsType(source, R.id.llRange, "field 'llRange'", LinearLayout.class);
    target.ivRange = Utils.findRequiredView(source, R.id.iv_range, "field 'ivRange'");
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.llMedian = Utils.findRequiredViewAsType(source, R.id.ll_median, "field 'llMedian'", LinearLayout.class);
    target.ivMedian = Utils.findRequiredView(source, R.id.iv_median, "field 'ivMedian'");
    target.tvMedian = Utils.findRequiredViewAsType(source, R.id.tv_median, "field 'tvMedian'", TextView.class);
    // CommonStockTitleBarView and StockDetailValuationIndexValuesView need no import because they
    // sit in this same package.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
    target.chartTimeChooseView = Utils.findRequiredViewAsType(source, R.id.chart_time_choose_view, "field 'chartTimeChooseView'", MarketChartTimeChooseView.class);
    target.tvRankDesc = Utils.findRequiredViewAsType(source, R.id.tv_rank_desc, "field 'tvRankDesc'", TextView.class);
    target.groupLegend = Utils.findRequiredViewAsType(source, R.id.fl_circle_dot, "field 'groupLegend'", FlexboxLayout.class);
    target.llValues = Utils.findRequiredViewAsType(source, R.id.ll_values, "field 'llValues'", StockDetailValuationIndexValuesView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvTipWarning = Utils.findRequiredViewAsType(source, R.id.tv_tip_warning, "field 'tvTipWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding target in a local lets the field be cleared before the view's fields are nulled.
    StockDetailValuationIndexView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.dataEmptyView = null;
    target.valuationIndexChart = null;
    target.segmentTab = null;
    target.tvBrokeName = null;
    target.ivBroke = null;
    target.ivStock = null;
    target.llPrice = null;
    target.tvStockPrice = null;
    target.llIndustryMedian = null;
    target.ivIndustryMedian = null;
    target.llRange = null;
    target.ivRange = null;
    target.tvRange = null;
    target.llMedian = null;
    target.ivMedian = null;
    target.tvMedian = null;
    target.titleBarView = null;
    target.chartTimeChooseView = null;
    target.tvRankDesc = null;
    target.groupLegend = null;
    target.llValues = null;
    target.llTips = null;
    target.tvTipWarning = null;
  }
}
