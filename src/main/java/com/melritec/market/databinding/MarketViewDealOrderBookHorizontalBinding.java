/*
 * Holds typed references to the eight child views of the market_view_deal_order_book_horizontal
 * layout, which include a buy and a sale order book and a split view between them. bind looks up
 * each id beneath a root in order and throws naming the first id not found. inflate attaches the
 * layout to a parent and then binds that parent. References are final and set once in the private
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.BuySellPercentHorView;

@SuppressWarnings("ALL")
public final class MarketViewDealOrderBookHorizontalBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate, this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.buy_order_book_hor, and saleOrderBookHor from R.id.sale_order_book_hor. These
   * are different ids from those used by MarketViewDealOrderBookBinding.
   */
  @NonNull
  public final OrderBookView buyOrderBookHor;

  @NonNull
  public final ImageView bidAskArrowImage;

  @NonNull
  public final LinearLayout groupTitleLayout;

  @NonNull
  public final OrderBookView saleOrderBookHor;

  /**
   * Bound from R.id.tv_grade as a plain TextView, so any TextView subclass under that id binds,
   * including the AppCompatTextView that MarketViewDealOrderBookBinding expects for the same id.
   */
  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView buySellOrderBookTitleText;

  @NonNull
  public final BuySellPercentHorView buySellPercentHorView;

  /**
   * Typed as View, so the lookup for R.id.viewOrderBookSplit cannot fail on type, only on absence.
   */
  @NonNull
  public final View orderBookSplitView;

  /**
   * Private; every instance is built by bind after all eight lookups succeed.
   */
  private MarketViewDealOrderBookHorizontalBinding(@NonNull View rootView,
      @NonNull OrderBookView buyOrderBookHor, @NonNull ImageView bidAskArrowImage,
      @NonNull LinearLayout groupTitleLayout, @NonNull OrderBookView saleOrderBookHor,
      @NonNull TextView gradeText, @NonNull TextView buySellOrderBookTitleText,
      @NonNull BuySellPercentHorView buySellPercentHorView, @NonNull View orderBookSplitView) {
    this.rootView = rootView;
    this.buyOrderBookHor = buyOrderBookHor;
    this.bidAskArrowImage = bidAskArrowImage;
    this.groupTitleLayout = groupTitleLayout;
    this.saleOrderBookHor = saleOrderBookHor;
    this.gradeText = gradeText;
    this.buySellOrderBookTitleText = buySellOrderBookTitleText;
    this.buySellPercentHorView = buySellPercentHorView;
    this.orderBookSplitView = orderBookSplitView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewDealOrderBookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the views are attached to it and the return value is not needed.
    inflater.inflate(R.layout.market_view_deal_order_book_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewDealOrderBookHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left at the failing id; for example, a missing
    // imgBidAskArrow reports that id even if later ids are also absent.
    missingId: {
      id = R.id.buy_order_book_hor;
      // The assignment performs the cast to OrderBookView, so a different view type under this id
      // throws ClassCastException.
      OrderBookView buyOrderBookHor = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBookHor == null) {
        break missingId;
      }

      id = R.id.imgBidAskArrow;
      ImageView bidAskArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (bidAskArrowImage == null) {
        break missingId;
      }

      id = R.id.ll_group_title_hor;
      LinearLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLayout == null) {
        break missingId;
      }

      id = R.id.sale_order_book_hor;
      OrderBookView saleOrderBookHor = ViewBindings.findChildViewById(rootView, id);
      if (saleOrderBookHor == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_sell_order_book;
      TextView buySellOrderBookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (buySellOrderBookTitleText == null) {
        break missingId;
      }

      id = R.id.view_buy_sell_percent_hor;
      BuySellPercentHorView buySellPercentHorView = ViewBindings.findChildViewById(rootView, id);
      if (buySellPercentHorView == null) {
        break missingId;
      }

      id = R.id.viewOrderBookSplit;
      View orderBookSplitView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookSplitView == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new MarketViewDealOrderBookHorizontalBinding(rootView, buyOrderBookHor,
          bidAskArrowImage, groupTitleLayout, saleOrderBookHor, gradeText,
          buySellOrderBookTitleText, buySellPercentHorView, orderBookSplitView);
    }
    // Builds the exception message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
