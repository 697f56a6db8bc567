/*
 * Looks up twelve child views by resource id inside a source view and stores them in the
 * package-visible fields of a StockDetailLbMinuteKlineHorizontalViewOpenGL, then clears those
 * fields again on unbind. The constructor must run after the layout holding these ids has been
 * inflated into the source. Each binding instance can be unbound only once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.TransactionStatisticsView;
import com.melritec.market.mvp.ui.fragment.TransactionTickerView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.OptionDetailOrderBookHorView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.StockDetailOrderBookHorizontalView;

public class StockDetailLbMinuteKlineHorizontalViewOpenGL_ViewBinding implements Unbinder {
  /**
   * Holds the view only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private StockDetailLbMinuteKlineHorizontalViewOpenGL target;

  @UiThread
  public StockDetailLbMinuteKlineHorizontalViewOpenGL_ViewBinding(
      StockDetailLbMinuteKlineHorizontalViewOpenGL target) {
    // Uses the target as its own source, so every id is searched within the target's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public StockDetailLbMinuteKlineHorizontalViewOpenGL_ViewBinding(
      StockDetailLbMinuteKlineHorizontalViewOpenGL target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the found view has a different type, so a layout missing any of these ids fails at bind
    // time rather than later.
    target.lineMinuteSet = Utils.findRequiredViewAsType(source, R.id.lineMinuteSet, "field 'lineMinuteSet'", KlineMinuteSetAndTechIndicatorView.class);
    target.mKlineTypeSelector = Utils.findRequiredViewAsType(source, R.id.kline_type_selector_hor, "field 'mKlineTypeSelector'", KlineTypeContract.class);
    target.dealPointDetailView = Utils.findRequiredViewAsType(source, R.id.view_deal_point_detail, "field 'dealPointDetailView'", DealPointDetailView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.transTickerView = Utils.findRequiredViewAsType(source, R.id.transTickerView, "field 'transTickerView'", TransactionTickerView.class);
    target.transStatisticsView = Utils.findRequiredViewAsType(source, R.id.transStatisticsView, "field 'transStatisticsView'", TransactionStatisticsView.class);
    target.dealOrderBook = Utils.findRequiredViewAsType(source, R.id.dealOrderBook, "field 'dealOrderBook'", StockDetailOrderBookHorizontalView.class);
    target.orderBookHorView = Utils.findRequiredViewAsType(source, R.id.optionBookView, "field 'orderBookHorView'", OptionDetailOrderBookHorView.class);
    // maskView is stored as a plain View, so no type check is made for this id.
    target.maskView = Utils.findRequiredView(source, R.id.group_mask_first_day_ipo, "field 'maskView'");
    target.timeLastDoneShrinkView = Utils.findRequiredViewAsType(source, R.id.time_shrink_view, "field 'timeLastDoneShrinkView'", TimeLastDoneShrinkView.class);
    target.llChartContainer = Utils.findRequiredViewAsType(source, R.id.ll_chart_container, "field 'llChartContainer'", FrameLayout.class);
    // The stub is only stored here, not inflated.
    target.vsOperationBar = Utils.findRequiredViewAsType(source, R.id.vb_operation_bar, "field 'vsOperationBar'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailLbMinuteKlineHorizontalViewOpenGL target = this.target;
    // A second unbind call reaches this throw because the first call nulled the reference on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the target's references to these child views.
    target.lineMinuteSet = null;
    target.mKlineTypeSelector = null;
    target.dealPointDetailView = null;
    target.loadingProgress = null;
    target.transTickerView = null;
    target.transStatisticsView = null;
    target.dealOrderBook = null;
    target.orderBookHorView = null;
    target.maskView = null;
    target.timeLastDoneShrinkView = null;
    target.llChartContainer = null;
    target.vsOperationBar = null;
  }
}
