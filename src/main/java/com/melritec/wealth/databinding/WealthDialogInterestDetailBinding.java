/*
 * Exposes typed references to each view of the interest detail dialog layout, on top of the data
 * binding library's ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.wealth_dialog_interest_detail, and casts
 * the returned binding to this type. The shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass maps the views from the inflated layout and passes them to the
 * constructor in parameter order.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class WealthDialogInterestDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final View divider;

  /**
   * The concrete subclass fills this from slot 0, the layout's root view, rather than from a
   * mapped child id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAdjustment;

  @NonNull
  public final AppCompatTextView tvAdjustmentTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountTitle;

  @NonNull
  public final AppCompatTextView tvInitial;

  @NonNull
  public final AppCompatTextView tvInitialTitle;

  @NonNull
  public final AppCompatTextView tvInterest;

  @NonNull
  public final AppCompatTextView tvInterestTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in the order the concrete subclass passes them. _localFieldCount goes to the
   * base class as the number of observed fields, and the subclass passes 0.
   */
  protected WealthDialogInterestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, View divider, ConstraintLayout rootLayout,
      AppCompatImageView ivClose, AppCompatTextView tvAdjustment, AppCompatTextView tvAdjustmentTitle,
      AppCompatTextView tvDiscount, AppCompatTextView tvDiscountTitle, AppCompatTextView tvInitial,
      AppCompatTextView tvInitialTitle, AppCompatTextView tvInterest, AppCompatTextView tvInterestTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvAdjustment = tvAdjustment;
    this.tvAdjustmentTitle = tvAdjustmentTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvInitial = tvInitial;
    this.tvInitialTitle = tvInitialTitle;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static WealthDialogInterestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthDialogInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root, when given, supplies layout parameters for the
    // inflated view, and becomes its parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthDialogInterestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WealthDialogInterestDetailBinding)bind(component, view, R.layout.wealth_dialog_interest_detail);
  }

  @Deprecated
  @NonNull
  public static WealthDialogInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WealthDialogInterestDetailBinding)inflateInternal(inflater, R.layout.wealth_dialog_interest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WealthDialogInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthDialogInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WealthDialogInterestDetailBinding)inflateInternal(inflater, R.layout.wealth_dialog_interest_detail, null, false, component);
  }
}
