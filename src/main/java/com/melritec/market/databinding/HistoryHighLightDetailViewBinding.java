/*
 * Exposes the views of the history_high_light_detail_view layout through final fields set once in
 * the protected constructor: six RelativeLayout rows and thirteen TextViews. Static inflate
 * overloads inflate the layout through ViewDataBinding, and bind overloads wrap views already
 * inflated from it. Each result is cast to this type. The concrete subclass decides which mapped
 * view fills each constructor argument.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Abstract holder only; it declares no data variables.
 */
public abstract class HistoryHighLightDetailViewBinding extends ViewDataBinding {
  /**
   * The six rl fields are typed RelativeLayout, so RelativeLayout-specific calls need no cast.
   */
  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlChangeRate;

  @NonNull
  public final RelativeLayout rlNetData;

  @NonNull
  public final RelativeLayout rlShData;

  @NonNull
  public final RelativeLayout rlSzData;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAvgPriceValue;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvChangeAmountValue;

  @NonNull
  public final TextView tvChangeRateValue;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvLastDoneValue;

  @NonNull
  public final TextView tvNetDataTitle;

  @NonNull
  public final TextView tvShDataTitle;

  @NonNull
  public final TextView tvSzDataTitle;

  /**
   * The subclass passes slot 0 of its bindings array here, which is the same view as its first
   * mapped slot.
   */
  @NonNull
  public final TextView tvRoot;

  /**
   * Nineteen views in a fixed order, passed positionally by the subclass; adding or reordering a
   * parameter must be mirrored there.
   */
  protected HistoryHighLightDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAmount, RelativeLayout rlBalance,
      RelativeLayout rlChangeRate, RelativeLayout rlNetData, RelativeLayout rlShData,
      RelativeLayout rlSzData, TextView tvAmountTitle, TextView tvAmountValue,
      TextView tvAvgPriceValue, TextView tvBalanceTitle, TextView tvBalanceValue,
      TextView tvChangeAmountValue, TextView tvChangeRateValue, TextView tvIndexTitle,
      TextView tvLastDoneValue, TextView tvNetDataTitle, TextView tvShDataTitle,
      TextView tvSzDataTitle, TextView tvRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAmount = rlAmount;
    this.rlBalance = rlBalance;
    this.rlChangeRate = rlChangeRate;
    this.rlNetData = rlNetData;
    this.rlShData = rlShData;
    this.rlSzData = rlSzData;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAvgPriceValue = tvAvgPriceValue;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvChangeAmountValue = tvChangeAmountValue;
    this.tvChangeRateValue = tvChangeRateValue;
    this.tvIndexTitle = tvIndexTitle;
    this.tvLastDoneValue = tvLastDoneValue;
    this.tvNetDataTitle = tvNetDataTitle;
    this.tvShDataTitle = tvShDataTitle;
    this.tvSzDataTitle = tvSzDataTitle;
    this.tvRoot = tvRoot;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the deprecated overload below.
   */
  public static @NonNull HistoryHighLightDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @Deprecated
  public static @NonNull HistoryHighLightDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HistoryHighLightDetailViewBinding)ViewDataBinding.<HistoryHighLightDetailViewBinding>inflateInternal(inflater, R.layout.history_high_light_detail_view, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is given and nothing is attached.
   */
  public static @NonNull HistoryHighLightDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull HistoryHighLightDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HistoryHighLightDetailViewBinding)ViewDataBinding.<HistoryHighLightDetailViewBinding>inflateInternal(inflater, R.layout.history_high_light_detail_view, null, false, component);
  }

  /**
   * Wraps views inflated earlier from this layout, using the default component.
   */
  public static HistoryHighLightDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryHighLightDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HistoryHighLightDetailViewBinding)bind(component, view, R.layout.history_high_light_detail_view);
  }
}
