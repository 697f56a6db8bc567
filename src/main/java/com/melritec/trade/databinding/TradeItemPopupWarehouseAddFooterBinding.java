/*
 * Binds the trade_item_popup_warehouse_add_footer layout. Its root is itself a single
 * AppCompatTextView, so bind has no child views to look up and the binding exposes only getRoot.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class TradeItemPopupWarehouseAddFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView root;

  private TradeItemPopupWarehouseAddFooterBinding(@NonNull AppCompatTextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static TradeItemPopupWarehouseAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemPopupWarehouseAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trade_item_popup_warehouse_add_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemPopupWarehouseAddFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this test makes a null argument fail with a named
    // exception before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new TradeItemPopupWarehouseAddFooterBinding((AppCompatTextView) rootView);
  }
}
