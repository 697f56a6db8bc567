/*
 * Wires the view's fields to the children of its inflated layout by id. Each lookup is required
 * and typed, and all but the background are cast to their field types. unbind clears every bound
 * field and the target reference, so a second unbind throws.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;

public class EditKlineOrderView_ViewBinding implements Unbinder {
  private EditKlineOrderView target;

  @UiThread
  public EditKlineOrderView_ViewBinding(EditKlineOrderView target) {
    // The view acts as its own source, because its layout was inflated into itself.
    this(target, target);
  }

  @UiThread
  public EditKlineOrderView_ViewBinding(EditKlineOrderView target, View source) {
    this.target = target;

    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAccumulatedProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_profit_loss, "field 'tvAccumulatedProfitLoss'", TextView.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", OrderChooseKLineLayout.class);
    target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'mCandleChart'", Chart.class);
    target.viewBg = Utils.findRequiredView(source, R.id.v_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditKlineOrderView target = this.target;
    // The target reference is cleared after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clHead = null;
    target.tvStockName = null;
    target.tvOrderTime = null;
    target.tvAccumulatedProfitLoss = null;
    target.chartLayout = null;
    target.mCandleChart = null;
    target.viewBg = null;
  }
}
