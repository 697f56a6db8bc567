/*
 * Binds a layout of four text views with the ids market_adr_price, market_adr_rate,
 * market_adr_ratio_change_info and market_adr_title. inflate attaches the layout under the
 * caller's parent and passes that parent to bind, making the parent the root. bind looks the ids
 * up in that order and returns a binding only when all four are present. Otherwise it throws a
 * NullPointerException that names the first id not found. getRoot returns whatever view bind
 * received.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutStockAdrInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView marketAdrPrice;

  @NonNull
  public final AppCompatTextView marketAdrRate;

  @NonNull
  public final AppCompatTextView marketAdrRatioChangeInfo;

  @NonNull
  public final AppCompatTextView marketAdrTitle;

  private MarketLayoutStockAdrInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView marketAdrPrice, @NonNull AppCompatTextView marketAdrRate,
      @NonNull AppCompatTextView marketAdrRatioChangeInfo,
      @NonNull AppCompatTextView marketAdrTitle) {
    this.rootView = rootView;
    this.marketAdrPrice = marketAdrPrice;
    this.marketAdrRate = marketAdrRate;
    this.marketAdrRatioChangeInfo = marketAdrRatioChangeInfo;
    this.marketAdrTitle = marketAdrTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockAdrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the inflated views to it, so bind searches parent's
    // subtree.
    inflater.inflate(R.layout.market_layout_stock_adr_info, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockAdrInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Lookups run price, rate, ratio change info, title; if several are missing, only the
      // earliest in this order is reported.
      id = R.id.market_adr_price;
      AppCompatTextView marketAdrPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketAdrPrice == null) {
        break missingId;
      }

      id = R.id.market_adr_rate;
      AppCompatTextView marketAdrRate = ViewBindings.findChildViewById(rootView, id);
      if (marketAdrRate == null) {
        break missingId;
      }

      id = R.id.market_adr_ratio_change_info;
      AppCompatTextView marketAdrRatioChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketAdrRatioChangeInfo == null) {
        break missingId;
      }

      id = R.id.market_adr_title;
      AppCompatTextView marketAdrTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketAdrTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every field is non-null.
      return new MarketLayoutStockAdrInfoBinding(rootView, marketAdrPrice, marketAdrRate,
          marketAdrRatioChangeInfo, marketAdrTitle);
    }
    // For example, if only market_adr_title is missing, id holds R.id.market_adr_title here, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
