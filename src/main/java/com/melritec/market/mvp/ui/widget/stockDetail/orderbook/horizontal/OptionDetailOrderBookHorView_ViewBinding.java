/*
 * Binds the three view fields of an OptionDetailOrderBookHorView (percent bar, buy book and sell
 * book) by resource id, and nulls them on unbind. The one-argument form searches the target
 * itself, and a second unbind throws because the stored target is already cleared.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookView;

public class OptionDetailOrderBookHorView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been used up.
   */
  private OptionDetailOrderBookHorView target;

  @UiThread
  public OptionDetailOrderBookHorView_ViewBinding(OptionDetailOrderBookHorView target) {
    this(target, target);
  }

  @UiThread
  public OptionDetailOrderBookHorView_ViewBinding(OptionDetailOrderBookHorView target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view type throws here instead of leaving
    // the field null.
    target.viewBuySellPercent = Utils.findRequiredViewAsType(source, R.id.view_buy_sell_percent_option_hor, "field 'viewBuySellPercent'", BuySellPercentHorView.class);
    target.buyOrderBook = Utils.findRequiredViewAsType(source, R.id.buy_order_book_option_hor, "field 'buyOrderBook'", OptionOrderBookView.class);
    target.saleOrderBook = Utils.findRequiredViewAsType(source, R.id.sale_order_book_option_hor, "field 'saleOrderBook'", OptionOrderBookView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionDetailOrderBookHorView target = this.target;
    // Calling unbind twice on one binding is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's hold on its child views.
    target.viewBuySellPercent = null;
    target.buyOrderBook = null;
    target.saleOrderBook = null;
  }
}
