/*
 * Declares the fields and factory methods for the data-binding class of the
 * market_view_price_trace_type_simple layout, which holds only a root container and a
 * price-percent list. The concrete instance comes from ViewDataBinding through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.trade.R;

public abstract class MarketViewPriceTraceTypeSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView pricePercentList;

  protected MarketViewPriceTraceTypeSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView pricePercentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pricePercentList = pricePercentList;
  }

  @NonNull
  public static MarketViewPriceTraceTypeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewPriceTraceTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketViewPriceTraceTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id.
    return ViewDataBinding.<MarketViewPriceTraceTypeSimpleBinding>inflateInternal(inflater, R.layout.market_view_price_trace_type_simple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketViewPriceTraceTypeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated layout is not attached, and its root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<MarketViewPriceTraceTypeSimpleBinding>inflateInternal(inflater, R.layout.market_view_price_trace_type_simple, null, false, component);
  }

  public static MarketViewPriceTraceTypeSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewPriceTraceTypeSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds when the view was inflated from this layout id. The static bind overload
    // is chosen by argument order.
    return (MarketViewPriceTraceTypeSimpleBinding)bind(component, view, R.layout.market_view_price_trace_type_simple);
  }
}
