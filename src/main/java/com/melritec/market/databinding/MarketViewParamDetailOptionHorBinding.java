/*
 * Gathers the six text views of a landscape option row whose layout merges into a caller's group.
 * inflate places the children into that group and calls bind on it. bind finds each view by id in
 * a fixed order and builds the binding only when every lookup succeeds. The first missing id ends
 * the search with a NullPointerException.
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

/**
 * View binding of R.layout.market_view_param_detail_option_hor: the landscape option row (high, low, open, turnover, volume, implied volatility) that StockDetailParamHorOption fills; the layout's children are merged into the parent.
 */
public final class MarketViewParamDetailOptionHorBinding implements ViewBinding {
  /**
   * The group bind was given, which after inflate is the caller's parent; getRoot hands back this
   * same group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final AppCompatTextView lowText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView impliedVolatilityText;

  private MarketViewParamDetailOptionHorBinding(@NonNull View rootView, @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText, @NonNull AppCompatTextView openText, @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView impliedVolatilityText) {
    this.rootView = rootView;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.impliedVolatilityText = impliedVolatilityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailOptionHorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the merged views need a
    // group to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the inflater attaches the layout's views to it, so they are already
    // under parent when bind runs.
    inflater.inflate(R.layout.market_view_param_detail_option_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailOptionHorBinding bind(@NonNull View rootView) {
    // Each step writes the next id here before looking it up, so a break leaves the unfound id in
    // place.
    int id;
    missingId: {
      id = R.id.tv_high;
      AppCompatTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // tv_option_implied_volatility is looked up last, so it is reported only when the five
      // earlier views were found.
      id = R.id.tv_option_implied_volatility;
      AppCompatTextView impliedVolatilityText = ViewBindings.findChildViewById(rootView, id);
      if (impliedVolatilityText == null) {
        break missingId;
      }

      // All six views exist at this point, so every field of the binding is set.
      return new MarketViewParamDetailOptionHorBinding(rootView, highText, lowText, openText, balanceText, amountText, impliedVolatilityText);
    }
    // The int id is turned into its resource name for the message, and getResourceName throws
    // Resources.NotFoundException for an id it does not know. Example: with tv_balance absent, the
    // message names tv_balance, and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
