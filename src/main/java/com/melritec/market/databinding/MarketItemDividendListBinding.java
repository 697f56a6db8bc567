/*
 * Holds references to the root RelativeLayout and six child views of one dividend list row, so
 * callers can fill the row without repeated lookups. Both inflate overloads end in bind. bind
 * resolves each required child by id in a fixed order and either builds the immutable holder or
 * throws, naming the first id it could not find. getRoot returns the same view that was passed to
 * bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemDividendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView exDate;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView titleAmount;

  private MarketItemDividendListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull View divider, @NonNull TextView exDate,
      @NonNull TextView paymentDate, @NonNull TextView recordDate, @NonNull TextView titleAmount) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.exDate = exDate;
    this.paymentDate = paymentDate;
    this.recordDate = recordDate;
    this.titleAmount = titleAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemDividendListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the row is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemDividendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind can then cast. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.market_item_dividend_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemDividendListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. Only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_ex_date;
      TextView exDate = ViewBindings.findChildViewById(rootView, id);
      if (exDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MarketItemDividendListBinding((RelativeLayout) rootView, content, divider, exDate,
          paymentDate, recordDate, titleAmount);
    }
    // Turns the int id into its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
