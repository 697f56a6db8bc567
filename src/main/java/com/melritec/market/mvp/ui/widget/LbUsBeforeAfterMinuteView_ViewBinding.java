/*
 * Connects LbUsBeforeAfterMinuteView's four annotated view fields to views found by id in a source
 * view; any missing or mistyped view makes the constructor fail. unbind nulls the same fields and
 * may run only once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.BeforeAfterMinuteLayout;
import com.melritec.market.mvp.ui.fragment.TransactionListView;

public class LbUsBeforeAfterMinuteView_ViewBinding implements Unbinder {
  private LbUsBeforeAfterMinuteView target;

  @UiThread
  public LbUsBeforeAfterMinuteView_ViewBinding(LbUsBeforeAfterMinuteView target) {
    // The target view itself serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public LbUsBeforeAfterMinuteView_ViewBinding(LbUsBeforeAfterMinuteView target, View source) {
    this.target = target;

    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.lvTransaction = Utils.findRequiredViewAsType(source, R.id.lv_transaction, "field 'lvTransaction'", TransactionListView.class);
    target.mCandleChartLayout = Utils.findRequiredViewAsType(source, R.id.lb_chart_layout, "field 'mCandleChartLayout'", BeforeAfterMinuteLayout.class);
    target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mCandleChart'", Chart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LbUsBeforeAfterMinuteView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCost = null;
    target.lvTransaction = null;
    target.mCandleChartLayout = null;
    target.mCandleChart = null;
  }
}
