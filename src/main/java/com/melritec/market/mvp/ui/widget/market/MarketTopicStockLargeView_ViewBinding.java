/*
 * Connects MarketTopicStockLargeView's annotated fields to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this, this) in the view builds this binding, so
 * the source and the target are the same view.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public class MarketTopicStockLargeView_ViewBinding implements Unbinder {
  private MarketTopicStockLargeView target;

  @UiThread
  public MarketTopicStockLargeView_ViewBinding(MarketTopicStockLargeView target) {
    this(target, target);
  }

  @UiThread
  public MarketTopicStockLargeView_ViewBinding(MarketTopicStockLargeView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time instead
    // of leaving a null field.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    target.tvStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_price, "field 'tvStockPrice'", TextView.class);
    target.tvStockRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvStockRate'", TextView.class);
    target.chartItem = Utils.findRequiredViewAsType(source, R.id.chart_item, "field 'chartItem'", MinutesChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTopicStockLargeView target = this.target;
    // Unbinding twice throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvStockCode = null;
    target.tvStockPrice = null;
    target.tvStockRate = null;
    target.chartItem = null;
  }
}
