/*
 * Fills BrokerDailyChartView's three view fields by id from a source view, throwing if an id is
 * absent or of the wrong type, and nulls them on unbind. The one-argument constructor uses the
 * target as its own source, which is how the view's ButterKnife.bind(this, this) call finds its
 * inflated children.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.market.R;

public class BrokerDailyChartView_ViewBinding implements Unbinder {
  private BrokerDailyChartView target;

  @UiThread
  public BrokerDailyChartView_ViewBinding(BrokerDailyChartView target) {
    this(target, target);
  }

  @UiThread
  public BrokerDailyChartView_ViewBinding(BrokerDailyChartView target, View source) {
    this.target = target;

    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", BrokerDailyChartLayout.class);
    target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'mCandleChart'", Chart.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerDailyChartView target = this.target;
    if (target == null) {
      // A second unbind throws because the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.chartLayout = null;
    target.mCandleChart = null;
    target.loadingProgress = null;
  }
}
