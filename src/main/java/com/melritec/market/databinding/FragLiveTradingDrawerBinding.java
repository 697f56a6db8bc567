/*
 * Declares the typed view fields for the drawer layout, an indicator and a view pager, and the
 * static ways to get a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and calls the overload that takes one, which hands this
 * layout's id to inflateInternal. bind does the same for a view that is already inflated.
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

import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;

public abstract class FragLiveTradingDrawerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragLiveTradingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragLiveTradingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<FragLiveTradingDrawerBinding>inflateInternal(inflater, R.layout.frag_live_trading_drawer, null, false, component);
  }

  @NonNull
  public static FragLiveTradingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLiveTradingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLiveTradingDrawerBinding>inflateInternal(inflater, R.layout.frag_live_trading_drawer, root, attachToRoot, component);
  }

  public static FragLiveTradingDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLiveTradingDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind method, chosen by layout id, returns the general
    // binding type.
    return (FragLiveTradingDrawerBinding)bind(component, view, R.layout.frag_live_trading_drawer);
  }
}
