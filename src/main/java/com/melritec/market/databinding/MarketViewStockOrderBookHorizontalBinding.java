/*
 * Binds the horizontal order-book layout, whose views are inflated straight into a caller's parent
 * and then found from it. inflate inflates into the parent and calls bind on it. bind looks up the
 * one DealOrderBookHorizontalView child and keeps the parent as root. If the child is missing,
 * bind throws a NullPointerException naming its id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.horizontal.DealOrderBookHorizontalView;

public final class MarketViewStockOrderBookHorizontalBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final DealOrderBookHorizontalView dealOrderBookHorizontal;

  private MarketViewStockOrderBookHorizontalBinding(@NonNull View root,
      @NonNull DealOrderBookHorizontalView dealOrderBookHorizontal) {
    this.root = root;
    this.dealOrderBookHorizontal = dealOrderBookHorizontal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockOrderBookHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path always reports R.id.deal_order_book_hor.
    missingId: {
      id = R.id.deal_order_book_hor;
      DealOrderBookHorizontalView dealOrderBookHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dealOrderBookHorizontal == null) {
        break missingId;
      }

      return new MarketViewStockOrderBookHorizontalBinding(rootView, dealOrderBookHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketViewStockOrderBookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check naming the argument, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is not kept because bind searches
    // parent.
    inflater.inflate(R.layout.market_view_stock_order_book_horizontal, parent);
    return bind(parent);
  }
}
