/*
 * Holds typed references to the back image, the settings image and the scrolling stock name view
 * of the deal top title layout. inflate places the layout inside the caller's parent and binds
 * from that parent, so getRoot returns the parent. bind resolves the three ids in order and throws
 * a NullPointerException naming the first one missing, so no partially filled holder is ever
 * returned.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.widget.ScrollTextViewWithArrow;

import skin.support.widget.SkinCompatImageView;

public final class MarketDealTopTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SkinCompatImageView ivSetting;

  @NonNull
  public final ScrollTextViewWithArrow tvStockNameCode;

  private MarketDealTopTitleBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull SkinCompatImageView ivSetting,
      @NonNull ScrollTextViewWithArrow tvStockNameCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.tvStockNameCode = tvStockNameCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the title views end up as
    // children of parent.
    inflater.inflate(R.layout.market_deal_top_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealTopTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing; if iv_back
    // is absent, the later two lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      SkinCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_code;
      ScrollTextViewWithArrow tvStockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new MarketDealTopTitleBinding(rootView, ivBack, ivSetting, tvStockNameCode);
    }
    // Turns the numeric id into its resource name for the message; an id not in these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
