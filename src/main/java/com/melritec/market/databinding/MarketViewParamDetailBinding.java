/*
 * Binds the parameter detail layout, which holds a click-mode icon, a RelativeLayout around it and
 * a StockDetailParamsContainer, after inflate has added that layout into a caller-given parent.
 * The parent becomes the root, and bind returns only when all three views are found, throwing
 * otherwise.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.param.StockDetailParamsContainer;

public final class MarketViewParamDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clickModeIcon;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final StockDetailParamsContainer paramsContainer;

  private MarketViewParamDetailBinding(@NonNull View rootView, @NonNull ImageView clickModeIcon,
      @NonNull RelativeLayout clickLayout, @NonNull StockDetailParamsContainer paramsContainer) {
    this.rootView = rootView;
    this.clickModeIcon = clickModeIcon;
    this.clickLayout = clickLayout;
    this.paramsContainer = paramsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, where the @NonNull annotation gives no check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views land inside parent, so parent is what bind then searches.
    inflater.inflate(R.layout.market_view_param_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, click layout, then container; the first one missing ends the block with id
    // naming it.
    missingId: {
      id = R.id.iv_click_mode;
      ImageView clickModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickModeIcon == null) {
        break missingId;
      }

      id = R.id.rl_iv_click;
      RelativeLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.stock_detail_params_container;
      StockDetailParamsContainer paramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paramsContainer == null) {
        break missingId;
      }

      return new MarketViewParamDetailBinding(rootView, clickModeIcon, clickLayout, paramsContainer);
    }
    // Example: if iv_click_mode is absent, neither of the other views is looked up and the message
    // names R.id.iv_click_mode.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
