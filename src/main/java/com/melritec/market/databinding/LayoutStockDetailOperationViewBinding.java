/*
 * Wraps a layout whose root is a StockDetailOperationView and exposes only that root. Without a
 * parent the view is inflated detached; with one, parent supplies layout params and receives the
 * view only when attachToParent is true, and then bind wraps it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperationView;

public final class LayoutStockDetailOperationViewBinding implements ViewBinding {
  @NonNull
  private final StockDetailOperationView rootView;

  private LayoutStockDetailOperationViewBinding(@NonNull StockDetailOperationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StockDetailOperationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockDetailOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockDetailOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_detail_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockDetailOperationViewBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here, since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout's root element is not a StockDetailOperationView.
    return new LayoutStockDetailOperationViewBinding((StockDetailOperationView) rootView);
  }
}
