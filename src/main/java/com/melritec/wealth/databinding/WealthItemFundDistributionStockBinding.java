/*
 * Binds the wealth_item_fund_distribution_stock layout, whose root is itself a StockHoldItemView,
 * so the binding holds that one view under two names. inflate always ends in bind. bind looks up
 * no children: it only checks for null and casts the root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldItemView;

public final class WealthItemFundDistributionStockBinding implements ViewBinding {
  @NonNull
  private final StockHoldItemView rootView;

  @NonNull
  public final StockHoldItemView item;

  private WealthItemFundDistributionStockBinding(@NonNull StockHoldItemView rootView,
      @NonNull StockHoldItemView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public StockHoldItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemFundDistributionStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemFundDistributionStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_item_fund_distribution_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemFundDistributionStockBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here and throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; item and rootView end up as the
    // same object, the one getRoot returns.
    StockHoldItemView item = (StockHoldItemView) rootView;

    return new WealthItemFundDistributionStockBinding((StockHoldItemView) rootView, item);
  }
}
