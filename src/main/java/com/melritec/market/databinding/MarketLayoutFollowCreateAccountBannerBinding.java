/*
 * Declares the data-binding type for the market_layout_follow_create_account_banner layout,
 * exposing its BannerViewPager as a field. Every inflate overload leads into
 * ViewDataBinding.inflateInternal with this layout ID, and both bind overloads lead into the
 * inherited bind. The concrete instance therefore comes from the data-binding runtime rather than
 * from a constructor call here. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class MarketLayoutFollowCreateAccountBannerBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * _localFieldCount tells the superclass how many observable fields the binding tracks; the
   * subclass shown passes 0.
   */
  protected MarketLayoutFollowCreateAccountBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketLayoutFollowCreateAccountBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through together with the layout ID, so the result is this
    // layout's binding whether or not it is attached.
    return ViewDataBinding.<MarketLayoutFollowCreateAccountBannerBinding>inflateInternal(inflater, R.layout.market_layout_follow_create_account_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketLayoutFollowCreateAccountBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so the layout is inflated detached.
    return ViewDataBinding.<MarketLayoutFollowCreateAccountBannerBinding>inflateInternal(inflater, R.layout.market_layout_follow_create_account_banner, null, false, component);
  }

  public static MarketLayoutFollowCreateAccountBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketLayoutFollowCreateAccountBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves a binding for the view under this layout ID; the cast fails with
    // ClassCastException if it yields another binding type.
    return (MarketLayoutFollowCreateAccountBannerBinding)bind(component, view, R.layout.market_layout_follow_create_account_banner);
  }
}
