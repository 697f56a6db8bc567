/*
 * Binds the title widgets of a StockTitleDataView to the views in its layout, and clears those
 * fields again on unbind. The constructor looks up each id under the source view and writes the
 * result straight into the target's package-visible fields, so the target must not read them
 * before binding or after unbinding.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public class StockTitleDataView_ViewBinding implements Unbinder {
  private StockTitleDataView target;

  @UiThread
  public StockTitleDataView_ViewBinding(StockTitleDataView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  @UiThread
  public StockTitleDataView_ViewBinding(StockTitleDataView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class, and the quoted string names the field in that message.
    target.tvStockNameCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code, "field 'tvStockNameCode'", MarqueTextView.class);
    // llStatusTime and llPriceChange are looked up as plain View, so no type check is made for
    // them.
    target.llStatusTime = Utils.findRequiredView(source, R.id.ll_status_time, "field 'llStatusTime'");
    target.tvTradeStatus = Utils.findRequiredViewAsType(source, R.id.tv_trade_status, "field 'tvTradeStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llPriceChange = Utils.findRequiredView(source, R.id.ll_price_change, "field 'llPriceChange'");
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tvChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'tvChangeRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockTitleDataView target = this.target;
    // Because target is cleared below, a second unbind call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockNameCode = null;
    target.llStatusTime = null;
    target.tvTradeStatus = null;
    target.tvTime = null;
    target.llPriceChange = null;
    target.tvLastPrice = null;
    target.tvChangeAmount = null;
    target.tvChangeRate = null;
  }
}
