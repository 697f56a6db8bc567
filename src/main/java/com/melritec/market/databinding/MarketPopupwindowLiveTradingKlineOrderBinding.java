/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups. The rootView
 * and recyclerView fields refer to the same view. inflate, like the other bindings, inflates
 * without attaching, adds the root to parent on request, then calls bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketPopupwindowLiveTradingKlineOrderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MarketPopupwindowLiveTradingKlineOrderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.market_popupwindow_live_trading_kline_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderBinding bind(@NonNull View rootView) {
    // Instead of id lookups there is a single null check, whose NullPointerException names
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MarketPopupwindowLiveTradingKlineOrderBinding((RecyclerView) rootView, recyclerView);
  }
}
