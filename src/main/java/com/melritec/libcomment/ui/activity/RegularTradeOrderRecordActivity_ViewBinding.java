/*
 * Connects RegularTradeOrderRecordActivity's view fields to its layout in the ButterKnife manner.
 * Construction looks up each of the thirteen ids under a source view, which is the window's decor
 * view when only the activity is given, and assigns the typed result to the matching field. unbind
 * later sets those fields back to null and can succeed only once per binding instance.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.OrderChooseKlineView;

public class RegularTradeOrderRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private RegularTradeOrderRecordActivity target;

  @UiThread
  public RegularTradeOrderRecordActivity_ViewBinding(RegularTradeOrderRecordActivity target) {
    // The decor view holds the whole window, so the activity's content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularTradeOrderRecordActivity_ViewBinding(RegularTradeOrderRecordActivity target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a view of another type raises an error, and the
    // quoted text names the field in its message.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAccumulatedProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_profit_loss, "field 'tvAccumulatedProfitLoss'", TextView.class);
    target.orderChooseKlineView = Utils.findRequiredViewAsType(source, R.id.order_choose_kline_view, "field 'orderChooseKlineView'", OrderChooseKlineView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBuyInfo = Utils.findRequiredViewAsType(source, R.id.tv_buy_info, "field 'tvBuyInfo'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvSellInfo = Utils.findRequiredViewAsType(source, R.id.tv_sell_info, "field 'tvSellInfo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.rvOrderComment = Utils.findRequiredViewAsType(source, R.id.rv_order_comment, "field 'rvOrderComment'", RecyclerView.class);
    target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'mCandleChart'", Chart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegularTradeOrderRecordActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no references to these views once unbind has run.
    target.tvStockName = null;
    target.tvOrderTime = null;
    target.tvAccumulatedProfitLoss = null;
    target.orderChooseKlineView = null;
    target.tvBuy = null;
    target.tvBuyInfo = null;
    target.tvSell = null;
    target.tvSellInfo = null;
    target.tvNum = null;
    target.llOrderInfo = null;
    target.clHead = null;
    target.rvOrderComment = null;
    target.mCandleChart = null;
  }
}
