/*
 * Holds direct references to the eight text views of the market_view_minute_detail_horizontal
 * layout, so callers can reach them without repeated lookups. inflate adds the layout's views
 * straight into a required parent and then passes that parent to bind, so the binding's root is
 * the caller's container, not a new view. bind looks up each required view by ID and either builds
 * the binding or throws, naming the first ID it could not find.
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

public final class MarketViewMinuteDetailHorizontalBinding implements ViewBinding {
  /**
   * This is either the container passed to inflate or whatever view was given to bind; no wrapper
   * view is created, so getRoot returns that same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvAmountHighlight;

  @NonNull
  public final AppCompatTextView tvAveragePrice;

  @NonNull
  public final AppCompatTextView tvBalanceHighlight;

  @NonNull
  public final AppCompatTextView tvChangeAmountHighlight;

  @NonNull
  public final AppCompatTextView tvChangeRateHighlight;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private MarketViewMinuteDetailHorizontalBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvAmountHighlight, @NonNull AppCompatTextView tvAveragePrice,
      @NonNull AppCompatTextView tvBalanceHighlight,
      @NonNull AppCompatTextView tvChangeAmountHighlight,
      @NonNull AppCompatTextView tvChangeRateHighlight, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAmountHighlight = tvAmountHighlight;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBalanceHighlight = tvBalanceHighlight;
    this.tvChangeAmountHighlight = tvChangeAmountHighlight;
    this.tvChangeRateHighlight = tvChangeRateHighlight;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewMinuteDetailHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test makes a null parent fail
    // with an exception naming "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.market_view_minute_detail_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewMinuteDetailHorizontalBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup that breaks out of the labelled block can
    // be reported by name; lookups run in field order, so only the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_amount_highlight;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null instead of throwing when nothing matches.
      AppCompatTextView tvAmountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHighlight == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      AppCompatTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_balance_highlight;
      AppCompatTextView tvBalanceHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHighlight == null) {
        break missingId;
      }

      id = R.id.tv_change_amount_highlight;
      AppCompatTextView tvChangeAmountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmountHighlight == null) {
        break missingId;
      }

      id = R.id.tv_change_rate_highlight;
      AppCompatTextView tvChangeRateHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRateHighlight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MarketViewMinuteDetailHorizontalBinding(rootView, tvAmountHighlight, tvAveragePrice,
          tvBalanceHighlight, tvChangeAmountHighlight, tvChangeRateHighlight, tvPrice, tvStatus,
          tvTime);
    }
    // Reached only through a break; the numeric ID becomes its package-qualified resource name, so
    // an absent price view is reported by a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
