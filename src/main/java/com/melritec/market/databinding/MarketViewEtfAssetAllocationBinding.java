/*
 * Declares the typed view fields of a data-binding layout and the static entry points that create
 * it. Every inflate overload funnels into ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload into ViewDataBinding.bind. When no component is given, DataBindingUtil's
 * default component is used. The library builds the concrete binding for the layout, and the
 * result is cast back to this type.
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

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.market.R;

public abstract class MarketViewEtfAssetAllocationBinding extends ViewDataBinding {
  @NonNull
  public final View extraView;

  @NonNull
  public final CircleChart assetChart;

  @NonNull
  public final RecyclerView assetList;

  /**
   * Subclasses pass the three views by position and pass _localFieldCount as the number of
   * observed fields. Keep the parameter order, because extraView is a plain View and any view
   * would fit it.
   */
  protected MarketViewEtfAssetAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View extraView, CircleChart assetChart, RecyclerView assetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.assetChart = assetChart;
    this.assetList = assetList;
  }

  @NonNull
  public static MarketViewEtfAssetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewEtfAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewEtfAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewEtfAssetAllocationBinding>inflateInternal(inflater, R.layout.market_view_etf_asset_allocation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewEtfAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate reaches here with a null parent and no attaching.
    return ViewDataBinding.<MarketViewEtfAssetAllocationBinding>inflateInternal(inflater, R.layout.market_view_etf_asset_allocation, null, false, component);
  }

  public static MarketViewEtfAssetAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewEtfAssetAllocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for this layout id on an already inflated view rather than inflating a
    // new one.
    return (MarketViewEtfAssetAllocationBinding)bind(component, view, R.layout.market_view_etf_asset_allocation);
  }
}
