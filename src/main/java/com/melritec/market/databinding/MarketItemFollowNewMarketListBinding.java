/*
 * View binding for a layout whose root is a StockItemView, exposed both as the root and as
 * stockItem, which are the same object. inflate creates the view using parent only for layout
 * parameters, attaches it when asked, and then delegates to bind, which casts the root.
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

public final class MarketItemFollowNewMarketListBinding implements ViewBinding {
  @NonNull
  private final StockItemView rootView;

  @NonNull
  public final StockItemView stockItem;

  private MarketItemFollowNewMarketListBinding(@NonNull StockItemView rootView,
      @NonNull StockItemView stockItem) {
    this.rootView = rootView;
    this.stockItem = stockItem;
  }

  @Override
  @NonNull
  public StockItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemFollowNewMarketListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemFollowNewMarketListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_follow_new_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemFollowNewMarketListBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException named after the parameter, even though the
    // signature is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a StockItemView.
    StockItemView stockItem = (StockItemView) rootView;

    return new MarketItemFollowNewMarketListBinding((StockItemView) rootView, stockItem);
  }
}
