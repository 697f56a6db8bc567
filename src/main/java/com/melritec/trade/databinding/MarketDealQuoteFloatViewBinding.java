/*
 * Holds typed references to the five text views of the deal quote float layout. inflate attaches
 * the layout into the given parent and binds from that parent, so getRoot returns the parent
 * itself; bind can also be used directly on any view that already contains these children. Lookups
 * run in a fixed order, and the first id not found ends binding with a NullPointerException that
 * names it, so a returned holder always has all five views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketDealQuoteFloatViewBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the parent when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvBuy1;

  @NonNull
  public final AppCompatTextView tvChangeAmountRate;

  @NonNull
  public final AppCompatTextView tvLastDone;

  @NonNull
  public final AppCompatTextView tvSell1;

  @NonNull
  public final AppCompatTextView tvUsBeforeAfterStatus;

  private MarketDealQuoteFloatViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvBuy1, @NonNull AppCompatTextView tvChangeAmountRate,
      @NonNull AppCompatTextView tvLastDone, @NonNull AppCompatTextView tvSell1,
      @NonNull AppCompatTextView tvUsBeforeAfterStatus) {
    this.rootView = rootView;
    this.tvBuy1 = tvBuy1;
    this.tvChangeAmountRate = tvChangeAmountRate;
    this.tvLastDone = tvLastDone;
    this.tvSell1 = tvSell1;
    this.tvUsBeforeAfterStatus = tvUsBeforeAfterStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDealQuoteFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time; a null parent would leave nothing to attach to or
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and the inflater's return value is not needed
    // because bind searches parent.
    inflater.inflate(R.layout.market_deal_quote_float_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketDealQuoteFloatViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if tv_buy1 and tv_change_amount_rate are found but tv_last_done is not, id
    // holds R.id.tv_last_done when the break runs and tv_sell1 is never looked up.
    missingId: {
      // ViewBindings.findChildViewById searches inside rootView's children and never matches
      // rootView itself; if rootView is not a ViewGroup every lookup returns null and binding
      // fails at this first id.
      id = R.id.tv_buy1;
      AppCompatTextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_change_amount_rate;
      AppCompatTextView tvChangeAmountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmountRate == null) {
        break missingId;
      }

      id = R.id.tv_last_done;
      AppCompatTextView tvLastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDone == null) {
        break missingId;
      }

      id = R.id.tv_sell1;
      AppCompatTextView tvSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tv_us_before_after_status;
      AppCompatTextView tvUsBeforeAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsBeforeAfterStatus == null) {
        break missingId;
      }

      return new MarketDealQuoteFloatViewBinding(rootView, tvBuy1, tvChangeAmountRate, tvLastDone,
          tvSell1, tvUsBeforeAfterStatus);
    }
    // Converts the failing numeric id to its package:id/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
