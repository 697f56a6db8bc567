/*
 * Gives callers typed references to the six views of the withdraw_record_list item layout, so they
 * can fill a row without repeated lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all six are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The root must be a RelativeLayout, or the cast in bind fails.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemWithdrawRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WealthItemWithdrawRecordListBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView account, @NonNull AppCompatTextView amount,
      @NonNull TextView currency, @NonNull TextView date, @NonNull TextView status,
      @NonNull TextView time) {
    this.root = root;
    this.account = account;
    this.amount = amount;
    this.currency = currency;
    this.date = date;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthItemWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot is false, so the inflater returns the
    // layout's own root, which is what bind expects. Attaching is done by hand below, and that
    // step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_item_withdraw_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemWithdrawRecordListBinding bind(@NonNull View rootView) {
    // After any break this still holds the id being checked, so it names the missing view. For
    // example, if tv_account and tv_amount exist but tv_currency does not, the block exits with id
    // equal to R.id.tv_currency.
    int id;
    missingId: {
      id = R.id.tv_account;
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      return new WealthItemWithdrawRecordListBinding((RelativeLayout) rootView, account, amount,
          currency, date, status, time);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
