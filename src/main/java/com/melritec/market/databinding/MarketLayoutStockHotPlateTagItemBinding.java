/*
 * Binds the market_layout_stock_hot_plate_tag_item layout, whose root is a LinearLayout holding a
 * RoundButton and two TextViews. Callers either inflate it, optionally attaching it to a parent,
 * or bind an existing view. Both paths run the three lookups in bind and fail with a
 * NullPointerException naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketLayoutStockHotPlateTagItemBinding implements ViewBinding {
  /**
   * The LinearLayout cast in bind is what lets getRoot return this specific type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton marketIvPlateType;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockRate;

  private MarketLayoutStockHotPlateTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton marketIvPlateType, @NonNull TextView tvStockName,
      @NonNull TextView tvStockRate) {
    this.rootView = rootView;
    this.marketIvPlateType = marketIvPlateType;
    this.tvStockName = tvStockName;
    this.tvStockRate = tvStockRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockHotPlateTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutStockHotPlateTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it; the addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.market_layout_stock_hot_plate_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutStockHotPlateTagItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run market_iv_plate_type, tv_stock_name, tv_stock_rate in that order; the first null
    // leaves the block with id still holding that view's id.
    missingId: {
      id = R.id.market_iv_plate_type;
      RoundButton marketIvPlateType = ViewBindings.findChildViewById(rootView, id);
      if (marketIvPlateType == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate;
      TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // were found.
      return new MarketLayoutStockHotPlateTagItemBinding((LinearLayout) rootView,
          marketIvPlateType, tvStockName, tvStockRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
