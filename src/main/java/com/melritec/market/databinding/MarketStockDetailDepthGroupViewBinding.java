/*
 * Wraps the market_stock_detail_depth_group_view layout with no child view fields, so a binding
 * only carries its root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketStockDetailDepthGroupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MarketStockDetailDepthGroupViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailDepthGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and returns a binding whose root is parent itself.
    inflater.inflate(R.layout.market_stock_detail_depth_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketStockDetailDepthGroupViewBinding bind(@NonNull View rootView) {
    // bind looks up no ids, so a null root is the only failure it checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketStockDetailDepthGroupViewBinding(rootView);
  }
}
