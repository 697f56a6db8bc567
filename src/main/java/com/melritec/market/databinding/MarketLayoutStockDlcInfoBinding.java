/*
 * Holds typed references to the nine views of the market_layout_stock_dlc_info layout. inflate
 * adds the layout's content into a given parent and then passes that parent to bind, so the
 * binding's root is the parent itself and not a new view. bind looks up every required child in a
 * fixed order. It either builds the binding from all of them or throws an exception naming the
 * first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutStockDlcInfoBinding implements ViewBinding {
  /**
   * The view the lookups were made under; after inflate this is the parent that received the
   * layout, not a view created for this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupDlcInfo1;

  @NonNull
  public final LinearLayout groupDlcInfo2;

  @NonNull
  public final TextView tvDlcIntroduce;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnderlying;

  @NonNull
  public final TextView tvUnderlyingType;

  private MarketLayoutStockDlcInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout groupDlcInfo1, @NonNull LinearLayout groupDlcInfo2,
      @NonNull TextView tvDlcIntroduce, @NonNull TextView tvLeverage, @NonNull TextView tvName,
      @NonNull TextView tvStockCode, @NonNull TextView tvType, @NonNull TextView tvUnderlying,
      @NonNull TextView tvUnderlyingType) {
    this.rootView = rootView;
    this.groupDlcInfo1 = groupDlcInfo1;
    this.groupDlcInfo2 = groupDlcInfo2;
    this.tvDlcIntroduce = tvDlcIntroduce;
    this.tvLeverage = tvLeverage;
    this.tvName = tvName;
    this.tvStockCode = tvStockCode;
    this.tvType = tvType;
    this.tvUnderlying = tvUnderlying;
    this.tvUnderlyingType = tvUnderlyingType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockDlcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test makes a null parent fail with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the new content to parent, which is
    // why bind is handed parent instead of a separate root view.
    inflater.inflate(R.layout.market_layout_stock_dlc_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockDlcInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out of the block with id still holding the
    // failing id, skipping the return. For example, if tv_leverage is absent, the three earlier
    // lookups succeed, the later ones are never tried, and the message names tv_leverage.
    missingId: {
      id = R.id.group_dlc_info_1;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of breaking out.
      LinearLayout groupDlcInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (groupDlcInfo1 == null) {
        break missingId;
      }

      id = R.id.group_dlc_info_2;
      LinearLayout groupDlcInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (groupDlcInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_dlc_introduce;
      TextView tvDlcIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_leverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_underlying;
      TextView tvUnderlying = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlying == null) {
        break missingId;
      }

      id = R.id.tv_underlying_type;
      TextView tvUnderlyingType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlyingType == null) {
        break missingId;
      }

      // Six of the arguments are TextViews, so swapping two of them would still compile; the order
      // must match the constructor's parameters.
      return new MarketLayoutStockDlcInfoBinding(rootView, groupDlcInfo1, groupDlcInfo2,
          tvDlcIntroduce, tvLeverage, tvName, tvStockCode, tvType, tvUnderlying,
          tvUnderlyingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
