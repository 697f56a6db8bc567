/*
 * Declares the typed fields and static factories for the price-percent item layout. Its root is a
 * CheckableConstraintLayout holding a Guideline and two AppCompatTextViews. The non-deprecated
 * overloads supply DataBindingUtil's default component and pass control to the deprecated ones.
 * The deprecated overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_price_percent and cast the result to this abstract type.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.widget.CheckableConstraintLayout;
import com.melritec.trade.R;

public abstract class ItemPricePercentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final CheckableConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four view
   * references are assigned once here and never change.
   */
  protected ItemPricePercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, CheckableConstraintLayout layout, AppCompatTextView tvPercent,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.layout = layout;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemPricePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed through to inflateInternal instead
    // of being handled with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPricePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPricePercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemPricePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the inflated tree, which is
    // then returned as this type.
    return ViewDataBinding.<ItemPricePercentBinding>inflateInternal(inflater, R.layout.item_price_percent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemPricePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPricePercentBinding>inflateInternal(inflater, R.layout.item_price_percent, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemPricePercentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_price_percent, since that layout id selects
    // the binding that bind returns.
    return (ItemPricePercentBinding)bind(component, view, R.layout.item_price_percent);
  }
}
