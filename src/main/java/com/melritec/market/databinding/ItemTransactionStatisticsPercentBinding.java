/*
 * Gives typed access to the views of the item_transaction_statistics_percent layout (one
 * StatisticsPercentView and four TextViews) plus a bindable StatisticsPriceData variable. The
 * static bind and inflate factories pass that layout id and a binding component to ViewDataBinding
 * and cast the result back to this type. Data reaches the views only through setData, which the
 * concrete subclass implements by storing the value and scheduling a rebind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StatisticsPercentView;
import com.melritec.market.mvvm.entity.StatisticsPriceData;

public abstract class ItemTransactionStatisticsPercentBinding extends ViewDataBinding {
  @NonNull
  public final StatisticsPercentView statisticsPercent;

  @NonNull
  public final TextView buyAmountText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sellAmountText;

  /**
   * Held for getData; the subclass's setData is what writes it.
   */
  @Bindable
  protected StatisticsPriceData data;

  /**
   * The subclass locates the views before calling this; the local field count is handed on to
   * ViewDataBinding unchanged.
   */
  protected ItemTransactionStatisticsPercentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatisticsPercentView statisticsPercent, TextView buyAmountText,
      TextView totalAmountText, TextView priceText, TextView sellAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsPercent = statisticsPercent;
    this.buyAmountText = buyAmountText;
    this.totalAmountText = totalAmountText;
    this.priceText = priceText;
    this.sellAmountText = sellAmountText;
  }

  /**
   * Null is allowed; the subclass then binds amounts of 0 and a null price.
   */
  public abstract void setData(@Nullable StatisticsPriceData data);

  @Nullable
  public StatisticsPriceData getData() {
    return data;
  }

  public static ItemTransactionStatisticsPercentBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionStatisticsPercentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library picks the binding class from the layout id, so the cast holds only
    // for a view inflated from this layout.
    return (ItemTransactionStatisticsPercentBinding)bind(component, view, R.layout.item_transaction_statistics_percent);
  }

  @NonNull
  public static ItemTransactionStatisticsPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionStatisticsPercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one.
    return (ItemTransactionStatisticsPercentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_statistics_percent, null, false, component);
  }

  @NonNull
  public static ItemTransactionStatisticsPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionStatisticsPercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return (ItemTransactionStatisticsPercentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_statistics_percent, root, attachToRoot, component);
  }
}
