/*
 * Gives typed access to a stock group card whose root is a CardLinearLayout and which has no bound
 * child views. inflate builds the tree from market_item_market_all_stock_group and passes it to
 * bind. bind checks for null, casts the root, and stores it in both fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MarketItemMarketAllStockGroupBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final CardLinearLayout groupLayout;

  private MarketItemMarketAllStockGroupBinding(@NonNull CardLinearLayout rootView,
      @NonNull CardLinearLayout groupLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.market_item_market_all_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllStockGroupBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null argument into an NPE naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no id lookups, so the only failure besides null is ClassCastException for a root
    // that is not a CardLinearLayout.
    CardLinearLayout groupLayout = (CardLinearLayout) rootView;

    return new MarketItemMarketAllStockGroupBinding((CardLinearLayout) rootView, groupLayout);
  }
}
