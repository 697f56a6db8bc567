/*
 * ButterKnife binding for OrderChooseKlineView. It looks up the chart layout, the candle chart and
 * the progress bar by id and assigns them to the view's fields; unbind clears them again.
 */
package com.melritec.libcomment.ui.widget.chart;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;

public class OrderChooseKlineView_ViewBinding implements Unbinder {
  private OrderChooseKlineView target;

  @UiThread
  public OrderChooseKlineView_ViewBinding(OrderChooseKlineView target) {
    // The view inflates its layout into itself, so it is also the source searched for the ids.
    this(target, target);
  }

  @UiThread
  public OrderChooseKlineView_ViewBinding(OrderChooseKlineView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the found view has another type.
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", OrderChooseKLineLayout.class);
    target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'mCandleChart'", Chart.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChooseKlineView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartLayout = null;
    target.mCandleChart = null;
    target.loadingProgress = null;
  }
}
