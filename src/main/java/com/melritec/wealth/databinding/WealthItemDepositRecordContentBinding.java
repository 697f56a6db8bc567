/*
 * Binds the wealth_item_deposit_record_content layout, whose root is a ConstraintLayout, to one
 * ImageView and four TextViews. Either inflate method creates the views and hands the root to
 * bind. bind looks the children up in a fixed order and either returns a binding holding all five
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

/**
 * <p>
 * Exposes the interface to use view binding.
 *
 */
public final class WealthItemDepositRecordContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private WealthItemDepositRecordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView amount, @NonNull TextView currency,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.amount = amount;
    this.currency = currency;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemDepositRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemDepositRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and a true attachToParent requires it to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.wealth_item_deposit_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemDepositRecordContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_chevron, tv_amount, tv_currency, tv_status, tv_time, and id is
      // updated before each one, so the exception reports the earliest missing view.
      id = R.id.iv_chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed, so a missing ID
      // is reported before a wrong root type.
      return new WealthItemDepositRecordContentBinding((ConstraintLayout) rootView, chevron, amount,
          currency, status, time);
    }
    // For example, if only tv_status is absent, the first three lookups succeed and id holds
    // tv_status's ID, so the message ends with a resource name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
