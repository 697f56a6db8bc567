/*
 * Binds the child views of an order-book widget into that widget's fields and releases them again,
 * using ButterKnife's generated-binder pattern. The two-argument constructor looks up each view by
 * resource id under a root view and assigns it to a field on the target. Later, unbind clears
 * those fields and the stored target. The widget's layout must already be inflated when the binder
 * is constructed, and unbind may run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.StockBrokerOrderView;

public class DealOrderBookView_ViewBinding implements Unbinder {
  /**
   * Holds the bound widget until unbind. A null value means the bindings have been cleared.
   */
  private DealOrderBookView target;

  @UiThread
  public DealOrderBookView_ViewBinding(DealOrderBookView target) {
    // Uses the widget itself as the search root, so its children must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public DealOrderBookView_ViewBinding(DealOrderBookView target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws if the view is missing or has the wrong type, and the quoted field name goes into
    // that error message. A layout mismatch therefore fails here rather than later as a null
    // field.
    target.titleBuyOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_buy_order_book, "field 'titleBuyOrderBookTv'", TextView.class);
    target.titleSellOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_sell_order_book, "field 'titleSellOrderBookTv'", TextView.class);
    target.buyOrderBook = Utils.findRequiredViewAsType(source, R.id.buy_order_book, "field 'buyOrderBook'", OrderBookView.class);
    target.saleOrderBook = Utils.findRequiredViewAsType(source, R.id.sale_order_book, "field 'saleOrderBook'", OrderBookView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'gradeTv'", TextView.class);
    target.viewBuySellPercent = Utils.findRequiredViewAsType(source, R.id.view_buy_sell_percent, "field 'viewBuySellPercent'", BuySellPercentView.class);
    target.titleAgentBuyOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_agent_buy_order_book, "field 'titleAgentBuyOrderBookTv'", TextView.class);
    target.titleAgentSellOrderBookTv = Utils.findRequiredViewAsType(source, R.id.tv_title_agent_sell_order_book, "field 'titleAgentSellOrderBookTv'", TextView.class);
    target.stockAgentGradeTv = Utils.findRequiredViewAsType(source, R.id.tv_stock_agent_grade, "field 'stockAgentGradeTv'", TextView.class);
    target.stockBrokerViewTitle = Utils.findRequiredViewAsType(source, R.id.ll_agent_order_broker_book_title, "field 'stockBrokerViewTitle'", LinearLayout.class);
    target.bidBrokerOrder = Utils.findRequiredViewAsType(source, R.id.ask_broker_order, "field 'bidBrokerOrder'", StockBrokerOrderView.class);
    target.askBrokerOrder = Utils.findRequiredViewAsType(source, R.id.bid_broker_order, "field 'askBrokerOrder'", StockBrokerOrderView.class);
    target.groupOrderBook = Utils.findRequiredViewAsType(source, R.id.group_order_book, "field 'groupOrderBook'", Group.class);
    target.tvBuyPercent = Utils.findRequiredViewAsType(source, R.id.tv_buy_percent, "field 'tvBuyPercent'", TextView.class);
    target.tvSellPercent = Utils.findRequiredViewAsType(source, R.id.tv_sell_percent, "field 'tvSellPercent'", TextView.class);
    target.img_depth_source = Utils.findRequiredViewAsType(source, R.id.img_depth_source, "field 'img_depth_source'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, or the fields bound here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the clearing steps. A second call then hits
    // the null check and throws instead of silently repeating the work.
    DealOrderBookView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the widget's view fields are null, so widget code that touches them after
    // unbind will fail.
    target.titleBuyOrderBookTv = null;
    target.titleSellOrderBookTv = null;
    target.buyOrderBook = null;
    target.saleOrderBook = null;
    target.gradeTv = null;
    target.viewBuySellPercent = null;
    target.titleAgentBuyOrderBookTv = null;
    target.titleAgentSellOrderBookTv = null;
    target.stockAgentGradeTv = null;
    target.stockBrokerViewTitle = null;
    target.bidBrokerOrder = null;
    target.askBrokerOrder = null;
    target.groupOrderBook = null;
    target.tvBuyPercent = null;
    target.tvSellPercent = null;
    target.img_depth_source = null;
  }
}
