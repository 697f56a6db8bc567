/*
 * Declares the data-binding holder for the market_fragment_temperature_detail layout. It exposes
 * six views as public final fields: a linear container, a temperature detail view, a
 * SmartRefreshLayout and three chart-with-title-bar views. Callers get an instance only through
 * the static inflate and bind factories, which hand the layout resource id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass that data binding maps to this layout fills the
 * fields. The overloads without a component pass DataBindingUtil's default component, so each
 * route ends in the same internal call.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketTemperatureDetailView;
import com.melritec.market.mvvm.ui.widget.TemperatureChartAndTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentTemperatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MarketTemperatureDetailView marketTemperatureDetailView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewPeList;

  @NonNull
  public final TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewTempList;

  @NonNull
  public final TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewUpList;

  /**
   * The constructor is protected, so only a subclass can build this holder. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected MarketFragmentTemperatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerView,
      MarketTemperatureDetailView marketTemperatureDetailView,
      SmartRefreshLayout refreshLayout,
      TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewPeList,
      TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewTempList,
      TemperatureChartAndTitleBarView temperatureChartAndTitleBarViewUpList) {
    // The superclass must be set up before the fields are assigned, because Java requires super to
    // run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.marketTemperatureDetailView = marketTemperatureDetailView;
    this.refreshLayout = refreshLayout;
    this.temperatureChartAndTitleBarViewPeList = temperatureChartAndTitleBarViewPeList;
    this.temperatureChartAndTitleBarViewTempList = temperatureChartAndTitleBarViewTempList;
    this.temperatureChartAndTitleBarViewUpList = temperatureChartAndTitleBarViewUpList;
  }

  @NonNull
  public static MarketFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, so both end at
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding the component creates for that layout id; this overload is marked deprecated.
    return ViewDataBinding.<MarketFragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.market_fragment_temperature_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the inflated tree stays detached.
    return ViewDataBinding.<MarketFragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.market_fragment_temperature_detail, null, false, component);
  }

  public static MarketFragmentTemperatureDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentTemperatureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is this type.
    return (MarketFragmentTemperatureDetailBinding)bind(component, view, R.layout.market_fragment_temperature_detail);
  }
}
