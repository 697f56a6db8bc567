/*
 * Wraps an item layout whose root view is itself a CommonStockTodayOrder and exposes it both as
 * root and as order. No child lookups happen, so bind cannot fail on a missing id, only on a null
 * or wrongly typed root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.order.CommonStockTodayOrder;
import com.melritec.trade.R;

public final class ItemStockOrderBinding implements ViewBinding {
  @NonNull
  private final CommonStockTodayOrder root;

  @NonNull
  public final CommonStockTodayOrder order;

  private ItemStockOrderBinding(@NonNull CommonStockTodayOrder root,
      @NonNull CommonStockTodayOrder order) {
    this.root = root;
    this.order = order;
  }

  @Override
  @NonNull
  public CommonStockTodayOrder getRoot() {
    return root;
  }

  @NonNull
  public static ItemStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_stock_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOrderBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException that names rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and order end up as the same view object. A layout root of another type fails here with
    // ClassCastException.
    CommonStockTodayOrder view = (CommonStockTodayOrder) rootView;

    return new ItemStockOrderBinding((CommonStockTodayOrder) rootView, view);
  }
}
