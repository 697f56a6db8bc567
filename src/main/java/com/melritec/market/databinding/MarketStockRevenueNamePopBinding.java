/*
 * Declares the data binding type for the market_stock_revenue_name_pop layout, whose single bound
 * view is a TextView exposed as the field root. Every inflate and bind overload resolves to the
 * data binding library's inflateInternal or bind with this layout's id. When no component is
 * given, each passes the default component. Each casts the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketStockRevenueNamePopBinding extends ViewDataBinding {
  /**
   * Distinct from the binding's own getRoot: this is the TextView the concrete subclass takes from
   * index 0 of its bindings array.
   */
  @NonNull
  public final TextView root;

  protected MarketStockRevenueNamePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static MarketStockRevenueNamePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockRevenueNamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockRevenueNamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MarketStockRevenueNamePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_revenue_name_pop, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketStockRevenueNamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MarketStockRevenueNamePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_revenue_name_pop, null, false, component);
  }

  public static MarketStockRevenueNamePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockRevenueNamePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type for the given
    // view.
    return (MarketStockRevenueNamePopBinding)ViewDataBinding.bind(component, view, R.layout.market_stock_revenue_name_pop);
  }
}
