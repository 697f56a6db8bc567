/*
 * Wraps the layout_deal_quotation_overnight layout, a ConstraintLayout holding five text views for
 * overnight amount, price, rate and status, plus one more whose id ends in _null. inflate creates
 * the tree without attaching, adds it to the parent only when asked, and passes it to bind. bind
 * looks the five views up by id in a fixed order and builds the binding once all are found. The
 * first absent one makes it throw a NullPointerException with that id's resource name.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class LayoutDealQuotationOvernightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView nullText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView statusText;

  private LayoutDealQuotationOvernightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView nullText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView rateText,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.nullText = nullText;
    this.priceText = priceText;
    this.rateText = rateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealQuotationOvernightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealQuotationOvernightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params at this point; the explicit addView below does the
    // attaching, and calling it with a null parent would throw.
    View root = inflater.inflate(R.layout.layout_deal_quotation_overnight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealQuotationOvernightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so the ordering decides which id the error reports when
      // several are missing.
      id = R.id.tv_overnight_amount;
      // All five are typed as AppCompatTextView; the generic lookup casts, so a plain view with
      // one of these ids fails with a ClassCastException.
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_overnight_null;
      AppCompatTextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.tv_overnight_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_overnight_rate;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_overnight_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here.
      return new LayoutDealQuotationOvernightBinding((ConstraintLayout) rootView, amountText,
          nullText, priceText, rateText, statusText);
    }
    // For example, if only tv_overnight_rate is missing, id holds that resource when the block
    // exits and the message carries its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
