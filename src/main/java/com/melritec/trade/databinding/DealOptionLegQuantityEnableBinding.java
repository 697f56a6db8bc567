/*
 * Declares the typed fields for the deal_option_leg_quantity_enable layout: three rows, each with
 * a LinearLayout, a label AppCompatTextView and a value TextView, held by an abstract data-binding
 * base. The static bind and inflate methods go through ViewDataBinding's bind and inflateInternal
 * with that layout id and cast the result to this type. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class DealOptionLegQuantityEnableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final TextView thirdValue;

  /**
   * Stores the row views in first, second, third order. The local field count passed to the
   * superclass sets how many observable fields a subclass can track.
   */
  protected DealOptionLegQuantityEnableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, AppCompatTextView firstText, TextView firstValue,
      AppCompatTextView secondText, TextView secondValue, AppCompatTextView thirdText,
      TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.firstValue = firstValue;
    this.secondText = secondText;
    this.secondValue = secondValue;
    this.thirdText = thirdText;
    this.thirdValue = thirdValue;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DealOptionLegQuantityEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealOptionLegQuantityEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding returned for this layout is not of this type.
    return (DealOptionLegQuantityEnableBinding)bind(component, view, R.layout.deal_option_leg_quantity_enable);
  }

  /**
   * Applies the default component. The root and attachToRoot values go unchanged to the
   * component-taking overload.
   */
  @NonNull
  public static DealOptionLegQuantityEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealOptionLegQuantityEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding for it.
    return (DealOptionLegQuantityEnableBinding)inflateInternal(inflater, R.layout.deal_option_leg_quantity_enable, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent using the default component.
   */
  @NonNull
  public static DealOptionLegQuantityEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealOptionLegQuantityEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return (DealOptionLegQuantityEnableBinding)inflateInternal(inflater, R.layout.deal_option_leg_quantity_enable, null, false, component);
  }
}
