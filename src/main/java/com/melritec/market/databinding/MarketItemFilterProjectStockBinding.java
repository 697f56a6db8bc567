/*
 * Declares the data-binding holder for a filter project stock row with two text views, firstText
 * and secondText. Instances come only from the static inflate and bind methods. These delegate to
 * ViewDataBinding with this layout id, and a concrete subclass supplies the views through the
 * protected constructor. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemFilterProjectStockBinding extends ViewDataBinding {
  @NonNull
  public static MarketItemFilterProjectStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemFilterProjectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, then binds and casts to this type.
    return ViewDataBinding.<MarketItemFilterProjectStockBinding>inflateInternal(inflater, R.layout.market_item_filter_project_stock, null, false, bindingComponent);
  }

  @NonNull
  public static MarketItemFilterProjectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemFilterProjectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Passes the parent and attach flag straight through; attaching with a null parent is not
    // possible.
    return ViewDataBinding.<MarketItemFilterProjectStockBinding>inflateInternal(inflater, R.layout.market_item_filter_project_stock, parent, attachToParent, bindingComponent);
  }

  public static MarketItemFilterProjectStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemFilterProjectStockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from market_item_filter_project_stock for the returned binding to be of
    // this type.
    return (MarketItemFilterProjectStockBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.market_item_filter_project_stock);
  }

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Both text views arrive already resolved from the layout, so the fields are final and set once
   * here.
   */
  protected MarketItemFilterProjectStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
