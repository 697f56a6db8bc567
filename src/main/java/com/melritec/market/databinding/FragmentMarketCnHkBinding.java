/*
 * Holds typed references to the views of the fragment_market_cn_hk layout: a refresh layout, an
 * app bar with a collapsing toolbar, two CNHKTopInfoView panels and a tab-scrolling view pager.
 * Callers get an instance only through the static bind and inflate methods. Those methods name
 * this layout resource, ask ViewDataBinding to build the binding, and cast the result to this
 * type. A concrete subclass locates the views and passes them to the protected constructor, so
 * every field is final and points into the tree the binding was made from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.android.libui.viewpager.MarketTabScrollViewPager;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKTopInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketCnHkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CNHKTopInfoView northCapitalView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CNHKTopInfoView southCapitalView;

  @NonNull
  public final MarketTabScrollViewPager viewPager;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes to ViewDataBinding,
   * where it sizes the table of observable fields the binding watches.
   */
  protected FragmentMarketCnHkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CNHKTopInfoView northCapitalView, SmartRefreshLayout smartRefreshLayout,
      CNHKTopInfoView southCapitalView, MarketTabScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.northCapitalView = northCapitalView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.southCapitalView = southCapitalView;
    this.viewPager = viewPager;
  }

  /**
   * Both bind overloads end in the deprecated one below, which fixes the layout to
   * fragment_market_cn_hk. The component passed is whatever DataBindingUtil holds as its default,
   * and that may be null.
   */
  public static FragmentMarketCnHkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated view. When attachToRoot is true, the view is
   * also added to root.
   */
  @NonNull
  public static FragmentMarketCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketCnHkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketCnHkBinding)bind(component, view, R.layout.fragment_market_cn_hk);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMarketCnHkBinding)inflateInternal(inflater, R.layout.fragment_market_cn_hk, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentMarketCnHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketCnHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMarketCnHkBinding)inflateInternal(inflater, R.layout.fragment_market_cn_hk, null, false, component);
  }
}
