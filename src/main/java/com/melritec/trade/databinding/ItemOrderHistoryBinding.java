/*
 * Holds typed references to the ten views of an order history row (nine TextViews and a plain
 * separator View), with static inflate and bind factories. Each factory without a component passes
 * DataBindingUtil's default component to its overload. That overload hands
 * R.layout.item_order_history to data binding's lookup, which builds the implementation that
 * supplies the found views to the protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

/**
 * Data binding of one row of an order's history (item_order_history): date, hours, quantity, price,
 * status and the reject / withdrawal reasons; ItemOrderHistoryBindingImpl supplies the views.
 */
public abstract class ItemOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawalReason;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * Typed only as View, so callers get nothing beyond View methods such as visibility on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the fields' alphabetical order. With nine TextViews in a row, the compiler
   * cannot catch two swapped arguments, so positions must stay aligned with the names.
   */
  protected ItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvHours, TextView tvPrice, TextView tvQty, TextView tvReason, TextView tvReasonTitle, TextView tvStatus, TextView tvWithdrawalReason, TextView tvWithdrawalTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvHours = tvHours;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvStatus = tvStatus;
    this.tvWithdrawalReason = tvWithdrawalReason;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the row unattached, while a non-null root still supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderHistoryBinding) inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, component);
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderHistoryBinding) bind(component, view, R.layout.item_order_history);
  }
}
