/*
 * Binds the panel's seven child views: the constructor looks up each id in source as a required
 * view of the field's type and stores it on target. unbind clears all seven fields again, and the
 * one-argument constructor uses the target view itself as the source.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;

public class OptionDetailOrderBookView_ViewBinding implements Unbinder {
  private OptionDetailOrderBookView target;

  @UiThread
  public OptionDetailOrderBookView_ViewBinding(OptionDetailOrderBookView target) {
    this(target, target);
  }

  @UiThread
  public OptionDetailOrderBookView_ViewBinding(OptionDetailOrderBookView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so the layout must hold all seven.
    target.viewBuySellPercent = Utils.findRequiredViewAsType(source, R.id.view_buy_sell_percent, "field 'viewBuySellPercent'", BuySellPercentView.class);
    target.titleBuyOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_buy_order_book, "field 'titleBuyOrderBookTv'", TextView.class);
    target.titleSellOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_sell_order_book, "field 'titleSellOrderBookTv'", TextView.class);
    target.buyOrderBook = Utils.findRequiredViewAsType(source, R.id.buy_order_book, "field 'buyOrderBook'", OptionOrderBookView.class);
    target.saleOrderBook = Utils.findRequiredViewAsType(source, R.id.sale_order_book, "field 'saleOrderBook'", OptionOrderBookView.class);
    target.tvBuyPercent = Utils.findRequiredViewAsType(source, R.id.tv_buy_percent, "field 'tvBuyPercent'", TextView.class);
    target.tvSellPercent = Utils.findRequiredViewAsType(source, R.id.tv_sell_percent, "field 'tvSellPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionDetailOrderBookView target = this.target;
    // A second unbind throws because target was nulled on the first call; target is cleared before
    // the fields so that the binding stops holding the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBuySellPercent = null;
    target.titleBuyOrderBookTv = null;
    target.titleSellOrderBookTv = null;
    target.buyOrderBook = null;
    target.saleOrderBook = null;
    target.tvBuyPercent = null;
    target.tvSellPercent = null;
  }
}
