/*
 * Declares the data binding type for the invest style list layout and exposes its title bar,
 * segment tab and pager as final fields. Instances are concrete subclasses that supply these views
 * through the constructor; the Impl class in this package is one of them. Each static factory
 * hands the layout id and a binding component to ViewDataBinding: inflateInternal when inflating,
 * bind when wrapping an existing view. The overloads without a component pass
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketActivityMarketInvestStyleListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * come from the subclass, already looked up.
   */
  protected MarketActivityMarketInvestStyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, LBTabSegment segmentTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.segmentTab = segmentTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketActivityMarketInvestStyleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityMarketInvestStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketActivityMarketInvestStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, so it must stay the invest style
    // list layout.
    return ViewDataBinding.<MarketActivityMarketInvestStyleListBinding>inflateInternal(inflater, R.layout.market_activity_market_invest_style_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketActivityMarketInvestStyleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketActivityMarketInvestStyleListBinding>inflateInternal(inflater, R.layout.market_activity_market_invest_style_list, null, false, component);
  }

  /**
   * The view should be the root of this layout, because bind is called with this layout's id.
   */
  public static MarketActivityMarketInvestStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityMarketInvestStyleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (MarketActivityMarketInvestStyleListBinding)bind(component, view, R.layout.market_activity_market_invest_style_list);
  }
}
