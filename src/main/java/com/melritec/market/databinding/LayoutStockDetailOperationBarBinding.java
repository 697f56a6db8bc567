/*
 * Binds a layout whose root is a StockDetailDrawOperationBar and exposes that same view twice,
 * through getRoot and through the public field bar. inflate inflates the view detached, adds the
 * root to parent if asked, and passes it to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.draw.StockDetailDrawOperationBar;

public final class LayoutStockDetailOperationBarBinding implements ViewBinding {
  @NonNull
  private final StockDetailDrawOperationBar rootView;

  /**
   * Always the same object as rootView, because both come from the one root passed to bind.
   */
  @NonNull
  public final StockDetailDrawOperationBar bar;

  private LayoutStockDetailOperationBarBinding(@NonNull StockDetailDrawOperationBar rootView,
      @NonNull StockDetailDrawOperationBar bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public StockDetailDrawOperationBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockDetailOperationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockDetailOperationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_detail_operation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockDetailOperationBarBinding bind(@NonNull View rootView) {
    // Null is rejected before the casts, which would otherwise let it through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly instead of searching its children, because the view this field
    // refers to is the root itself.
    StockDetailDrawOperationBar bar = (StockDetailDrawOperationBar) rootView;

    return new LayoutStockDetailOperationBarBinding((StockDetailDrawOperationBar) rootView, bar);
  }
}
