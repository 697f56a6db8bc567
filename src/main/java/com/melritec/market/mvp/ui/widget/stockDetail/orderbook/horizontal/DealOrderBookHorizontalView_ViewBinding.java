/*
 * Wires the six view fields of a DealOrderBookHorizontalView to children looked up by resource id,
 * then releases them on unbind. The one-argument constructor searches inside the target view
 * itself. A binding can be unbound only once: the first unbind clears the stored target, so a
 * second call finds it null and throws.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookView;

public class DealOrderBookHorizontalView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on unbind; a null value marks this binding as spent.
   */
  private DealOrderBookHorizontalView target;

  @UiThread
  public DealOrderBookHorizontalView_ViewBinding(DealOrderBookHorizontalView target) {
    this(target, target);
  }

  @UiThread
  public DealOrderBookHorizontalView_ViewBinding(DealOrderBookHorizontalView target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife throws here if the id is missing or the view is
    // of another type, so the fields are never left null after construction.
    target.titleBuySellOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_buy_sell_order_book, "field 'titleBuySellOrderBookTv'", TextView.class);
    target.buyOrderBook = Utils.findRequiredViewAsType(source, R.id.buy_order_book_hor, "field 'buyOrderBook'", OrderBookView.class);
    target.saleOrderBook = Utils.findRequiredViewAsType(source, R.id.sale_order_book_hor, "field 'saleOrderBook'", OrderBookView.class);
    target.imgBidAskArrow = Utils.findRequiredViewAsType(source, R.id.imgBidAskArrow, "field 'imgBidAskArrow'", ImageView.class);
    target.viewBuySellPercent = Utils.findRequiredViewAsType(source, R.id.view_buy_sell_percent_hor, "field 'viewBuySellPercent'", BuySellPercentHorView.class);
    target.ll_group_title = Utils.findRequiredViewAsType(source, R.id.ll_group_title_hor, "field 'll_group_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealOrderBookHorizontalView target = this.target;
    // A second unbind on the same binding fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to its child views, so they can be
    // released along with the layout.
    target.titleBuySellOrderBookTv = null;
    target.buyOrderBook = null;
    target.saleOrderBook = null;
    target.imgBidAskArrow = null;
    target.viewBuySellPercent = null;
    target.ll_group_title = null;
  }
}
