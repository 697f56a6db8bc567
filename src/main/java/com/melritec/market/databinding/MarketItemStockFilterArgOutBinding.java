/*
 * Data binding base class for the market_item_stock_filter_arg_out layout, exposing its one
 * TextView as tvFilterArgOut. Every factory path ends in the ViewDataBinding runtime. The inflate
 * overloads call inflateInternal with the layout id, and bind looks up the binding by the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the located TextView to the protected constructor, which stores it after the super call.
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

public abstract class MarketItemStockFilterArgOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterArgOut;

  /**
   * _localFieldCount is handed to the runtime unchanged; the subclass decides how many observable
   * fields it tracks.
   */
  protected MarketItemStockFilterArgOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFilterArgOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterArgOut = tvFilterArgOut;
  }

  @NonNull
  public static MarketItemStockFilterArgOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemStockFilterArgOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree that the caller places later.
    return ViewDataBinding.<MarketItemStockFilterArgOutBinding>inflateInternal(inflater, R.layout.market_item_stock_filter_arg_out, null, false, component);
  }

  @NonNull
  public static MarketItemStockFilterArgOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemStockFilterArgOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemStockFilterArgOutBinding>inflateInternal(inflater, R.layout.market_item_stock_filter_arg_out, root, attachToRoot, component);
  }

  public static MarketItemStockFilterArgOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemStockFilterArgOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns an untyped binding, which is cast here to this class.
    return (MarketItemStockFilterArgOutBinding)bind(component, view, R.layout.market_item_stock_filter_arg_out);
  }
}
