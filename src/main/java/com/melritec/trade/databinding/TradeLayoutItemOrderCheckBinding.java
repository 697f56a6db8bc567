/*
 * Binds an order-check item whose layout root is a BottomTipTextView, exposing that same view both
 * as the root and as tipText.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.mdtrade.widget.normal.BottomTipTextView;
import com.melritec.trade.R;

public final class TradeLayoutItemOrderCheckBinding implements ViewBinding {
  @NonNull
  private final BottomTipTextView rootView;

  @NonNull
  public final BottomTipTextView tipText;

  private TradeLayoutItemOrderCheckBinding(@NonNull BottomTipTextView rootView,
      @NonNull BottomTipTextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public BottomTipTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutItemOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutItemOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_layout_item_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutItemOrderCheckBinding bind(@NonNull View rootView) {
    // Since the root is the only view, the only failure to report is a null root. A root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BottomTipTextView tipText = (BottomTipTextView) rootView;

    return new TradeLayoutItemOrderCheckBinding((BottomTipTextView) rootView, tipText);
  }
}
