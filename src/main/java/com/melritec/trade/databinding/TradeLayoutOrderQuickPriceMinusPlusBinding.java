/*
 * Binds the trade_layout_order_quick_price_minus_plus layout, typing tv_price as a plain EditText
 * beside the minus and plus image views. inflate adds the layout's views to a required parent and
 * binds that parent, so getRoot returns it. bind looks up iv_price_minus, iv_price_plus and
 * tv_price in that order and stops at the first one that is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutOrderQuickPriceMinusPlusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPriceMinus;

  @NonNull
  public final ImageView ivPricePlus;

  /**
   * Bound by the id tv_price, so the field name does not reflect that it is an EditText.
   */
  @NonNull
  public final EditText tvPrice;

  private TradeLayoutOrderQuickPriceMinusPlusBinding(@NonNull View rootView,
      @NonNull ImageView ivPriceMinus, @NonNull ImageView ivPricePlus, @NonNull EditText tvPrice) {
    this.rootView = rootView;
    this.ivPriceMinus = ivPriceMinus;
    this.ivPricePlus = ivPricePlus;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutOrderQuickPriceMinusPlusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_layout_order_quick_price_minus_plus, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutOrderQuickPriceMinusPlusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // After a break, id holds the id of the lookup that returned null, for example iv_price_plus
    // when only that image is absent.
    missingId: {
      id = R.id.iv_price_minus;
      ImageView ivPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceMinus == null) {
        break missingId;
      }

      id = R.id.iv_price_plus;
      ImageView ivPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPricePlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new TradeLayoutOrderQuickPriceMinusPlusBinding(rootView, ivPriceMinus, ivPricePlus,
          tvPrice);
    }
    // Reached only through a break. The exception message carries the resource name, not the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
