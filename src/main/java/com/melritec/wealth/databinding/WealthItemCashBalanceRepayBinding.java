/*
 * Declares typed view fields for the wealth_item_cash_balance_repay layout on top of the
 * data-binding library's ViewDataBinding, plus static inflate and bind entry points. Each entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.wealth_item_cash_balance_repay and a binding component. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The class is abstract; its fields are filled
 * through the constructor by the concrete subclass that maps the layout's views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

import global.longbridge.libpierui.button.RoundButton;

public abstract class WealthItemCashBalanceRepayBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnRepay;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final WealthBlurNumberTextView tvFinancing;

  @NonNull
  public final WealthBlurNumberTextView tvFinancingInterest;

  @NonNull
  public final TextView tvFinancingInterestTitle;

  @NonNull
  public final TextView tvFinancingTitle;

  @NonNull
  public final WealthBlurNumberTextView tvLending;

  @NonNull
  public final TextView tvLendingTitle;

  @NonNull
  public final WealthBlurNumberTextView tvManagement;

  @NonNull
  public final TextView tvManagementFeeTitle;

  @NonNull
  public final TextView tvOngoing;

  @NonNull
  public final WealthBlurNumberTextView tvRepay;

  @NonNull
  public final WealthBlurNumberTextView tvVaCustodyFee;

  @NonNull
  public final TextView tvVaCustodyFeeTitle;

  @NonNull
  public final ImageView upDownIndicator;

  /**
   * Protected; the subclass passes in views it has already located. This constructor does no null
   * checks, so non-null values depend on the caller. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected WealthItemCashBalanceRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnRepay, View divider, ConstraintLayout rootContainer, TextView tvCurrency,
      WealthBlurNumberTextView tvFinancing,
      WealthBlurNumberTextView tvFinancingInterest, TextView tvFinancingInterestTitle,
      TextView tvFinancingTitle, WealthBlurNumberTextView tvLending, TextView tvLendingTitle,
      WealthBlurNumberTextView tvManagement, TextView tvManagementFeeTitle, TextView tvOngoing,
      WealthBlurNumberTextView tvRepay, WealthBlurNumberTextView tvVaCustodyFee,
      TextView tvVaCustodyFeeTitle, ImageView upDownIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepay = btnRepay;
    this.divider = divider;
    this.rootContainer = rootContainer;
    this.tvCurrency = tvCurrency;
    this.tvFinancing = tvFinancing;
    this.tvFinancingInterest = tvFinancingInterest;
    this.tvFinancingInterestTitle = tvFinancingInterestTitle;
    this.tvFinancingTitle = tvFinancingTitle;
    this.tvLending = tvLending;
    this.tvLendingTitle = tvLendingTitle;
    this.tvManagement = tvManagement;
    this.tvManagementFeeTitle = tvManagementFeeTitle;
    this.tvOngoing = tvOngoing;
    this.tvRepay = tvRepay;
    this.tvVaCustodyFee = tvVaCustodyFee;
    this.tvVaCustodyFeeTitle = tvVaCustodyFeeTitle;
    this.upDownIndicator = upDownIndicator;
  }

  @NonNull
  public static WealthItemCashBalanceRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, then defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthItemCashBalanceRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for this layout id.
    // attachToRoot is handled by the inflater itself, not by a separate addView.
    return ViewDataBinding.<WealthItemCashBalanceRepayBinding>inflateInternal(inflater, R.layout.wealth_item_cash_balance_repay, root, attachToRoot, component);
  }

  @NonNull
  public static WealthItemCashBalanceRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component again, then the standalone form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthItemCashBalanceRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the layout is inflated with no parent.
    return ViewDataBinding.<WealthItemCashBalanceRepayBinding>inflateInternal(inflater, R.layout.wealth_item_cash_balance_repay, null, false, component);
  }

  public static WealthItemCashBalanceRepayBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthItemCashBalanceRepayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can pick the binding for this layout. The result is
    // cast to this type, so the view must come from that layout.
    return (WealthItemCashBalanceRepayBinding)bind(component, view, R.layout.wealth_item_cash_balance_repay);
  }
}
