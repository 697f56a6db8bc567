/*
 * Wraps a layout whose root is itself a StockDetailVerticalDrawer, with no child views exposed.
 * inflate inflates without attaching, adds the root to parent only when asked, and then wraps it
 * through bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailVerticalDrawer;

public final class LayoutStockDetailDrawerBinding implements ViewBinding {
  @NonNull
  private final StockDetailVerticalDrawer rootView;

  private LayoutStockDetailDrawerBinding(@NonNull StockDetailVerticalDrawer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StockDetailVerticalDrawer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_detail_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockDetailDrawerBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the only requirement is that the root is a
    // StockDetailVerticalDrawer, and otherwise the cast throws ClassCastException.
    return new LayoutStockDetailDrawerBinding((StockDetailVerticalDrawer) rootView);
  }
}
