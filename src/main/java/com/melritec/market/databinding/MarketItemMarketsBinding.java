/*
 * Wraps the market_item_markets layout, whose root view is itself a StockItemView. bind therefore
 * does no child lookups, and getRoot and stockItem return that same view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;

public final class MarketItemMarketsBinding implements ViewBinding {
  @NonNull
  private final StockItemView root;

  @NonNull
  public final StockItemView stockItem;

  private MarketItemMarketsBinding(@NonNull StockItemView root, @NonNull StockItemView stockItem) {
    this.root = root;
    this.stockItem = stockItem;
  }

  @Override
  @NonNull
  public StockItemView getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below does the attaching. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.market_item_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what prevents a binding from being built with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the inflated root is any other view type.
    StockItemView stockItem = (StockItemView) rootView;

    return new MarketItemMarketsBinding((StockItemView) rootView, stockItem);
  }
}
