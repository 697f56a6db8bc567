/*
 * Binds a layout whose single view is a StockDetailDepthBookView, so no child lookups are needed:
 * bind casts the given view and uses it as both root and depthBook. The inflate overloads inflate
 * the layout, add it to a parent when asked, and pass its root to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.StockDetailDepthBookView;

public final class MarketViewStockOrderBookDepthBinding implements ViewBinding {
  @NonNull
  private final StockDetailDepthBookView root;

  @NonNull
  public final StockDetailDepthBookView depthBook;

  private MarketViewStockOrderBookDepthBinding(@NonNull StockDetailDepthBookView root,
      @NonNull StockDetailDepthBookView depthBook) {
    this.root = root;
    this.depthBook = depthBook;
  }

  @Override
  @NonNull
  public StockDetailDepthBookView getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockOrderBookDepthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockOrderBookDepthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; attachToParent true needs a
    // non-null parent, since addView is called on it.
    @NonNull View root = inflater.inflate(R.layout.market_view_stock_order_book_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockOrderBookDepthBinding bind(@NonNull View rootView) {
    // Explicit check naming the argument, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here; both fields end up referring to the
    // same object.
    StockDetailDepthBookView depthBook = (StockDetailDepthBookView) rootView;

    return new MarketViewStockOrderBookDepthBinding((StockDetailDepthBookView) rootView, depthBook);
  }
}
