/*
 * Wraps the market_item_stock_detail_quote_change layout, whose root is a StockDetailQuoteItemView
 * and also the only bound view. inflate creates that view without attaching it, optionally adds it
 * to the parent, and then bind casts it. getRoot and quoteChangeView return the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailQuoteItemView;

public final class MarketItemStockDetailQuoteChangeBinding implements ViewBinding {
  @NonNull
  private final StockDetailQuoteItemView rootView;

  @NonNull
  public final StockDetailQuoteItemView quoteChangeView;

  private MarketItemStockDetailQuoteChangeBinding(@NonNull StockDetailQuoteItemView rootView,
      @NonNull StockDetailQuoteItemView quoteChangeView) {
    this.rootView = rootView;
    this.quoteChangeView = quoteChangeView;
  }

  @Override
  @NonNull
  public StockDetailQuoteItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockDetailQuoteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockDetailQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_stock_detail_quote_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockDetailQuoteChangeBinding bind(@NonNull View rootView) {
    // A null argument fails here at once with a NullPointerException whose message is "rootView".
    // Without this check it would slip through, because casting null does not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout: a root of another class throws a
    // ClassCastException.
    StockDetailQuoteItemView quoteChangeView = (StockDetailQuoteItemView) rootView;

    return new MarketItemStockDetailQuoteChangeBinding((StockDetailQuoteItemView) rootView, quoteChangeView);
  }
}
