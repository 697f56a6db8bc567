/*
 * Looks up the four child views of BuySellPercentHorView by resource id, assigns them to its
 * fields, and sets them back to null on unbind; the one-argument constructor searches inside the
 * view itself.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class BuySellPercentHorView_ViewBinding implements Unbinder {
  private BuySellPercentHorView target;

  @UiThread
  public BuySellPercentHorView_ViewBinding(BuySellPercentHorView target) {
    this(target, target);
  }

  @UiThread
  public BuySellPercentHorView_ViewBinding(BuySellPercentHorView target, View source) {
    this.target = target;

    // Throws if the id is absent, naming the field in the message.
    target.viewBuy = Utils.findRequiredView(source, R.id.view_buy, "field 'viewBuy'");
    target.viewSell = Utils.findRequiredView(source, R.id.view_sell, "field 'viewSell'");
    target.tvBuyPercent = Utils.findRequiredViewAsType(source, R.id.tv_buy_percent, "field 'tvBuyPercent'", TextView.class);
    target.tvSellPercent = Utils.findRequiredViewAsType(source, R.id.tv_sell_percent, "field 'tvSellPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellPercentHorView target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBuy = null;
    target.viewSell = null;
    target.tvBuyPercent = null;
    target.tvSellPercent = null;
  }
}
