/*
 * Inflates or wraps the order-item popup row layout and exposes its LinearLayout root, a triangle
 * ImageView and an order TextView as final fields. Both inflate overloads end in bind. bind looks
 * up each required child by id and either builds the binding or throws a NullPointerException
 * naming the first id it could not find, so a caller gets either a fully populated object or an
 * exception.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketPopupwindowLiveTradingKlineOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivOrderTriangle;

  @NonNull
  public final TextView tvOrder;

  private MarketPopupwindowLiveTradingKlineOrderItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivOrderTriangle, @NonNull TextView tvOrder) {
    this.root = root;
    this.ivOrderTriangle = ivOrderTriangle;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attachment
    // happens only through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_popupwindow_live_trading_kline_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopupwindowLiveTradingKlineOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups. Any null breaks out with id still set to the view that
    // failed; for example, a missing tvOrder leaves id at R.id.market_tv_order for the message
    // below.
    missingId: {
      id = R.id.market_iv_order_triangle;
      ImageView ivOrderTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTriangle == null) {
        break missingId;
      }

      id = R.id.market_tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new MarketPopupwindowLiveTradingKlineOrderItemBinding((LinearLayout) rootView,
          ivOrderTriangle, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
