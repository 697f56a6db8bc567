/*
 * Gives typed access to the views of a horizontal option order book: two OptionOrderBookView
 * instances, a title TextView, a BuySellPercentHorView and a split View. inflate attaches the
 * layout to the caller's parent and then runs bind on that same parent, so the parent becomes the
 * binding's root. bind returns a binding only when all five children are found. Otherwise it
 * throws a NullPointerException naming the first id that could not be found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.BuySellPercentHorView;

public final class MarketViewOptionOrderBookHorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OptionOrderBookView buyOrderBookView;

  @NonNull
  public final OptionOrderBookView saleOrderBookView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BuySellPercentHorView buySellPercentView;

  @NonNull
  public final View splitView;

  private MarketViewOptionOrderBookHorBinding(@NonNull View rootView,
      @NonNull OptionOrderBookView buyOrderBookView, @NonNull OptionOrderBookView saleOrderBookView,
      @NonNull TextView titleView, @NonNull BuySellPercentHorView buySellPercentView,
      @NonNull View splitView) {
    this.rootView = rootView;
    this.buyOrderBookView = buyOrderBookView;
    this.saleOrderBookView = saleOrderBookView;
    this.titleView = titleView;
    this.buySellPercentView = buySellPercentView;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOptionOrderBookHorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached straight to it and it then serves as the
    // root. A null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind is given parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.market_view_option_order_book_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewOptionOrderBookHorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.buy_order_book_option_hor;
      OptionOrderBookView buyOrderBookView = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBookView == null) {
        break missingId;
      }

      id = R.id.sale_order_book_option_hor;
      OptionOrderBookView saleOrderBookView = ViewBindings.findChildViewById(rootView, id);
      if (saleOrderBookView == null) {
        break missingId;
      }

      id = R.id.tv_title_buy_sell_option_order_book;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_buy_sell_percent_option_hor;
      BuySellPercentHorView buySellPercentView = ViewBindings.findChildViewById(rootView, id);
      if (buySellPercentView == null) {
        break missingId;
      }

      id = R.id.viewOrderBookOptionSplit;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new MarketViewOptionOrderBookHorBinding(rootView, buyOrderBookView, saleOrderBookView,
          titleView, buySellPercentView, splitView);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
