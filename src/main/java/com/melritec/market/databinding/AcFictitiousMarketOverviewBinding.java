/*
 * A typed holder for ac_fictitious_market_overview that exposes a FrameLayout, a GroupTabIndicator
 * and a ViewPager by their ids. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those give the layout id to
 * ViewDataBinding, which creates the implementation for that layout, and bind casts the result to
 * this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;

public abstract class AcFictitiousMarketOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMarketTab;

  @NonNull
  public final GroupTabIndicator tabPageIndicator;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * The three views arrive already cast by the subclass and are kept in final fields for the life
   * of the binding.
   */
  protected AcFictitiousMarketOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMarketTab, GroupTabIndicator tabPageIndicator,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMarketTab = flMarketTab;
    this.tabPageIndicator = tabPageIndicator;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static AcFictitiousMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root, which then must be non-null. If
    // false, root is only used to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFictitiousMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFictitiousMarketOverviewBinding>inflateInternal(inflater, R.layout.ac_fictitious_market_overview, root, attachToRoot, component);
  }

  @NonNull
  public static AcFictitiousMarketOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFictitiousMarketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root stays detached.
    return ViewDataBinding.<AcFictitiousMarketOverviewBinding>inflateInternal(inflater, R.layout.ac_fictitious_market_overview, null, false, component);
  }

  public static AcFictitiousMarketOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFictitiousMarketOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from ac_fictitious_market_overview, whose layout id is passed
    // here.
    return (AcFictitiousMarketOverviewBinding)bind(component, view, R.layout.ac_fictitious_market_overview);
  }
}
