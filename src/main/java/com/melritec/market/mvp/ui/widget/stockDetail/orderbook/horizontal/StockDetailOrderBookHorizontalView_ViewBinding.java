/*
 * Binds the horizontal order-book view's required child by id into its field and clears it on
 * unbind; a second unbind throws, so each binding is used once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailOrderBookHorizontalView_ViewBinding implements Unbinder {
  private StockDetailOrderBookHorizontalView target;

  @UiThread
  public StockDetailOrderBookHorizontalView_ViewBinding(StockDetailOrderBookHorizontalView target) {
    // The view itself serves as the search root for its child.
    this(target, target);
  }

  @UiThread
  public StockDetailOrderBookHorizontalView_ViewBinding(StockDetailOrderBookHorizontalView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.dealOrderBookView = Utils.findRequiredViewAsType(source, R.id.deal_order_book_hor, "field 'dealOrderBookView'", DealOrderBookHorizontalView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailOrderBookHorizontalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealOrderBookView = null;
  }
}
