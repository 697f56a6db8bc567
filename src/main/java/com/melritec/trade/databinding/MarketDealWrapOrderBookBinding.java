/*
 * Declares the data binding holder for the wrap order book layout, exposing a single view field.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, supplying the default DataBindingComponent when the
 * caller passes none. The data binding library builds the concrete subclass registered for the
 * layout id, which callers see only as this abstract type.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public abstract class MarketDealWrapOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final View orderBookView;

  /**
   * _localFieldCount sizes the base class's observed-field slots; the subclass shown passes 0.
   */
  protected MarketDealWrapOrderBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View orderBookView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderBookView = orderBookView;
  }

  @NonNull
  public static MarketDealWrapOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDealWrapOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attaching only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDealWrapOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the matching binding, so all overloads
    // share this path or bind.
    return ViewDataBinding.<MarketDealWrapOrderBookBinding>inflateInternal(inflater, R.layout.market_deal_wrap_order_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDealWrapOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketDealWrapOrderBookBinding>inflateInternal(inflater, R.layout.market_deal_wrap_order_book, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static MarketDealWrapOrderBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDealWrapOrderBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds by layout id, so the result is cast to this type.
    return (MarketDealWrapOrderBookBinding)bind(component, view, R.layout.market_deal_wrap_order_book);
  }
}
