/*
 * Declares the data-binding class for the temperature-detail layout, holding its title bar, tab
 * segment and view pager. Unlike the plain view bindings, it extends ViewDataBinding and leaves
 * construction to the data-binding library. Every inflate overload ends in inflateInternal with
 * R.layout.market_activity_temperature_detail, and bind maps an existing view back through the
 * same layout ID. The overloads without a component argument supply the library's default
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketActivityTemperatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LBTabSegment tabSegment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base class receives the binding component, the root and the local field count first; the
   * three view fields are set after it.
   */
  protected MarketActivityTemperatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, LBTabSegment tabSegment,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketActivityTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityTemperatureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketActivityTemperatureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands attachToRoot to the library rather than calling addView here, as the plain view
    // bindings do.
    return ViewDataBinding.<MarketActivityTemperatureDetailBinding>inflateInternal(inflater, R.layout.market_activity_temperature_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketActivityTemperatureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with a null parent and no attach, so the caller must attach the returned
    // root.
    return ViewDataBinding.<MarketActivityTemperatureDetailBinding>inflateInternal(inflater, R.layout.market_activity_temperature_detail, null, false, component);
  }

  public static MarketActivityTemperatureDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityTemperatureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class registered for this layout ID, and its result is cast
    // back to this type.
    return (MarketActivityTemperatureDetailBinding)bind(component, view, R.layout.market_activity_temperature_detail);
  }
}
