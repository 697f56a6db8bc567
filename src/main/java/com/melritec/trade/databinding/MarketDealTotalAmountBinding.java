/*
 * Holds typed references to six text views of the deal total amount layout, two typed as plain
 * TextView and four as AppCompatTextView. inflate adds the layout into the caller's parent and
 * binds from there, so getRoot returns that parent. bind looks each id up in turn and either
 * returns a fully populated holder or throws a NullPointerException carrying the resource name of
 * the first id not found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketDealTotalAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain TextView; the lookup result is cast to whatever type the receiving variable
   * declares.
   */
  @NonNull
  public final TextView tradeIvTagIncome;

  @NonNull
  public final AppCompatTextView tvAvgCost;

  @NonNull
  public final TextView tvDiscardAmount;

  @NonNull
  public final AppCompatTextView tvMarketAmount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceUnit;

  private MarketDealTotalAmountBinding(@NonNull View rootView,
      @NonNull TextView tradeIvTagIncome, @NonNull AppCompatTextView tvAvgCost,
      @NonNull TextView tvDiscardAmount, @NonNull AppCompatTextView tvMarketAmount,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTotalPriceUnit) {
    this.rootView = rootView;
    this.tradeIvTagIncome = tradeIvTagIncome;
    this.tvAvgCost = tvAvgCost;
    this.tvDiscardAmount = tvDiscardAmount;
    this.tvMarketAmount = tvMarketAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealTotalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null argument at run time; without
    // a parent there is nothing to attach the layout to or bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is ignored since bind searches
    // parent directly.
    inflater.inflate(R.layout.market_deal_total_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealTotalAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is kept outside the block so the error path can name the failing view; for example, a
    // missing tv_market_amount leaves id at R.id.tv_market_amount after the first three lookups
    // succeed, and the last two never run.
    missingId: {
      id = R.id.trade_iv_tag_income;
      // findChildViewById is generic, so if the view under this id is not a TextView the
      // assignment throws ClassCastException rather than breaking out.
      TextView tradeIvTagIncome = ViewBindings.findChildViewById(rootView, id);
      if (tradeIvTagIncome == null) {
        break missingId;
      }

      id = R.id.tv_avg_cost;
      AppCompatTextView tvAvgCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCost == null) {
        break missingId;
      }

      id = R.id.tv_discard_amount;
      TextView tvDiscardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardAmount == null) {
        break missingId;
      }

      id = R.id.tv_market_amount;
      AppCompatTextView tvMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_unit;
      AppCompatTextView tvTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so the holder never has a null field.
      return new MarketDealTotalAmountBinding(rootView, tradeIvTagIncome, tvAvgCost,
          tvDiscardAmount, tvMarketAmount, tvTotalPrice, tvTotalPriceUnit);
    }
    // Maps the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
