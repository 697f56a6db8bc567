/*
 * Binds a quotation row into a parent the caller supplies. inflate adds the layout's views
 * directly to that parent, and bind then finds five AppCompatTextViews for amount, price, rate,
 * status and a null-value text among its descendants. The parent itself is kept as the root, so
 * the binding can also be built by calling bind on any view that already contains these ids.
 * Lookups stop at the first missing id with a NullPointerException that names it.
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

public final class TradeDefaultQuotationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * A separate text view held alongside the four value views; the binding does not decide when it
   * is shown.
   */
  @NonNull
  public final AppCompatTextView nullValue;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatTextView status;

  private TradeDefaultQuotationItemBinding(@NonNull View rootView, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView nullValue, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView rate, @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.nullValue = nullValue;
    this.price = price;
    this.rate = rate;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDefaultQuotationItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in the order amount, null value, price, rate, status. If both the price and rate
    // ids are missing, only tv_quote_item_price is named, because the first failure throws.
    int id = R.id.tv_quote_item_amount;
    AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
    if (amount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_quote_item_null;
    AppCompatTextView nullValue = ViewBindings.findChildViewById(rootView, id);
    if (nullValue == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_quote_item_price;
    AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
    if (price == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_quote_item_rate;
    AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
    if (rate == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_quote_item_status;
    AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
    if (status == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TradeDefaultQuotationItemBinding(rootView, amount, nullValue, price, rate, status);
  }

  @NonNull
  public static TradeDefaultQuotationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added into it and it becomes the root. This
    // check throws a NullPointerException named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_default_quotation_item, parent);
    return TradeDefaultQuotationItemBinding.bind(parent);
  }
}
