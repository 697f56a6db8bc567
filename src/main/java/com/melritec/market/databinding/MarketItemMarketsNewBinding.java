/*
 * Wraps the market_item_markets_new layout, whose root view is itself a StockListItemView. bind
 * looks up no children, and stockListItem and getRoot both refer to that one view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public final class MarketItemMarketsNewBinding implements ViewBinding {
  @NonNull
  private final StockListItemView root;

  @NonNull
  public final StockListItemView stockListItem;

  private MarketItemMarketsNewBinding(@NonNull StockListItemView root,
      @NonNull StockListItemView stockListItem) {
    this.root = root;
    this.stockListItem = stockListItem;
  }

  @Override
  @NonNull
  public StockListItemView getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves the attach to addView below. With attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.market_item_markets_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketsNewBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so without this check the binding could hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root of the inflated layout is not a
    // StockListItemView.
    StockListItemView stockListItem = (StockListItemView) rootView;

    return new MarketItemMarketsNewBinding((StockListItemView) rootView, stockListItem);
  }
}
