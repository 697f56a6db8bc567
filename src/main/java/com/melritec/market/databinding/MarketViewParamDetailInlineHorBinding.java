/*
 * Holds the six text views of a landscape quote row whose layout merges into its parent. inflate
 * attaches the layout's children to the parent, and bind then looks each view up below that
 * parent. bind stops at the first view it cannot find. Callers write to the public fields, and
 * getRoot returns the parent itself rather than a separate layout root.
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
 * View binding of R.layout.market_view_param_detail_inline_hor: the landscape inline-warrant row (high, low, open, range, turnover, volume) that StockDetailParamHorInline fills; the layout's children are merged into the parent.
 */
public final class MarketViewParamDetailInlineHorBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent group.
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
  public final AppCompatTextView rangeText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView amountText;

  private MarketViewParamDetailInlineHorBinding(@NonNull View rootView, @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText, @NonNull AppCompatTextView openText, @NonNull AppCompatTextView rangeText, @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView amountText) {
    this.rootView = rootView;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.rangeText = rangeText;
    this.balanceText = balanceText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailInlineHorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because a merged layout has no root of
    // its own to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated children to it; the returned view is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.market_view_param_detail_inline_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailInlineHorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_high;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      id = R.id.tv_range;
      AppCompatTextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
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

      return new MarketViewParamDetailInlineHorBinding(rootView, highText, lowText, openText, rangeText, balanceText, amountText);
    }
    // Example: tv_high, tv_low and tv_open are found but tv_range is not. Here id holds
    // R.id.tv_range, and the message ends with its full resource name. Only that first absent view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
