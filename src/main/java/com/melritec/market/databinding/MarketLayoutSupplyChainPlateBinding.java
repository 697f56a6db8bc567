/*
 * Declares the data-binding base type for market_layout_supply_chain_plate, exposing its
 * RecyclerView, CommonStockTitleBarView and DataEmptyView as final fields. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind; the non-deprecated forms pass DataBindingUtil.getDefaultComponent() as the
 * component. MarketLayoutSupplyChainPlateBindingImpl supplies the three views to the protected
 * constructor from its mapped bindings array.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class MarketLayoutSupplyChainPlateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final DataEmptyView tvNotAvailableExpect;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout observes nothing.
   */
  protected MarketLayoutSupplyChainPlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonStockTitleBarView titleBar,
      DataEmptyView tvNotAvailableExpect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvNotAvailableExpect = tvNotAvailableExpect;
  }

  @NonNull
  public static MarketLayoutSupplyChainPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered through DataBindingUtil apply
    // to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketLayoutSupplyChainPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketLayoutSupplyChainPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketLayoutSupplyChainPlateBinding>inflateInternal(inflater, R.layout.market_layout_supply_chain_plate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketLayoutSupplyChainPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<MarketLayoutSupplyChainPlateBinding>inflateInternal(inflater, R.layout.market_layout_supply_chain_plate, null, false, component);
  }

  public static MarketLayoutSupplyChainPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLayoutSupplyChainPlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for view by this layout id and component; the cast
    // narrows that ViewDataBinding result to this type.
    return (MarketLayoutSupplyChainPlateBinding)bind(component, view, R.layout.market_layout_supply_chain_plate);
  }
}
