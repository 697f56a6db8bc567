/*
 * Gives typed access to a card for a leading industry and one of its stocks. The card has an
 * industry name and rate, plus a stock area with the stock's name, price and rate, under a
 * CardRelativeLayout root. inflate builds the tree from market_item_market_all_led_industry and
 * passes it to bind. bind resolves six children in a fixed order and throws on the first one that
 * is missing. The public fields are filled only when every lookup succeeds.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardRelativeLayout;

public final class MarketItemMarketAllLedIndustryBinding implements ViewBinding {
  /**
   * Typed as the card layout class, so getRoot() returns it without a cast at call sites.
   */
  @NonNull
  private final CardRelativeLayout rootView;

  @NonNull
  public final LinearLayout stockContentLayout;

  @NonNull
  public final AppCompatTextView industryNameText;

  @NonNull
  public final TextView industryRateText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final AppCompatTextView stockPriceText;

  @NonNull
  public final AppCompatTextView stockRateText;

  private MarketItemMarketAllLedIndustryBinding(@NonNull CardRelativeLayout rootView,
      @NonNull LinearLayout stockContentLayout, @NonNull AppCompatTextView industryNameText,
      @NonNull TextView industryRateText, @NonNull TextView stockNameText,
      @NonNull AppCompatTextView stockPriceText, @NonNull AppCompatTextView stockRateText) {
    this.rootView = rootView;
    this.stockContentLayout = stockContentLayout;
    this.industryNameText = industryNameText;
    this.industryRateText = industryRateText;
    this.stockNameText = stockNameText;
    this.stockPriceText = stockPriceText;
    this.stockRateText = stockRateText;
  }

  @Override
  @NonNull
  public CardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMarketAllLedIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllLedIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the inflater does not add the view; the
    // explicit addView does that when attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_market_all_led_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllLedIndustryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id naming the child that could not
      // be found.
      id = R.id.market_ll_stock_content;
      LinearLayout stockContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockContentLayout == null) {
        break missingId;
      }

      id = R.id.market_tv_industry_name;
      // The lookup's generic return is checked at this assignment, so a view with this id that is
      // not an AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView industryNameText = ViewBindings.findChildViewById(rootView, id);
      if (industryNameText == null) {
        break missingId;
      }

      id = R.id.market_tv_industry_rate;
      TextView industryRateText = ViewBindings.findChildViewById(rootView, id);
      if (industryRateText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_price;
      AppCompatTextView stockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceText == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_rate;
      AppCompatTextView stockRateText = ViewBindings.findChildViewById(rootView, id);
      if (stockRateText == null) {
        break missingId;
      }

      // The root is cast to CardRelativeLayout only after all six lookups succeed, so a wrong root
      // type surfaces here.
      return new MarketItemMarketAllLedIndustryBinding((CardRelativeLayout) rootView,
          stockContentLayout, industryNameText, industryRateText, stockNameText, stockPriceText,
          stockRateText);
    }
    // For example, if only market_tv_stock_price is absent, the first four lookups pass and the
    // message names market_tv_stock_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
