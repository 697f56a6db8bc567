/*
 * Declares the data-binding holder for market_item_picker_income, which exposes a root
 * LinearLayout and two TextViews. Each static inflate and bind overload passes this layout id to
 * ViewDataBinding, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * The class is abstract, so the runtime builds the concrete subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemPickerIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  /**
   * The parameters run rootLayout, firstText, secondText, which is not the field order. Subclasses
   * must match the parameters, and swapping the two TextView arguments would still compile.
   */
  protected MarketItemPickerIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
  }

  @NonNull
  public static MarketItemPickerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemPickerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only gives layout params unless attachToRoot is true.
    return ViewDataBinding.<MarketItemPickerIncomeBinding>inflateInternal(inflater, R.layout.market_item_picker_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketItemPickerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller places the returned view.
    return ViewDataBinding.<MarketItemPickerIncomeBinding>inflateInternal(inflater, R.layout.market_item_picker_income, null, false, component);
  }

  public static MarketItemPickerIncomeBinding bind(@NonNull View view) {
    // The view must be the root of a market_item_picker_income layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemPickerIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (MarketItemPickerIncomeBinding)bind(component, view, R.layout.market_item_picker_income);
  }
}
