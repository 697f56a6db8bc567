/*
 * Declares the data-binding type for the stock-group screen. It exposes the list, the
 * pull-to-refresh container, a FrameLayout wrapper, the navigation bar and the error view as
 * public fields, plus a bindable activity variable whose setter a subclass implements. Its static
 * factories all resolve to ViewDataBinding's inflateInternal or bind with the
 * market_activity_lb_stock_group layout ID, defaulting the component through DataBindingUtil when
 * none is passed.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.MarketLBStockGroupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.NavigationView;

public abstract class MarketActivityLbStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootViewContainer;

  @NonNull
  public final NavigationView titleBar;

  @NonNull
  public final DataErrorView viewDataError;

  /**
   * Written only through the subclass's setActivity. getActivity returns it as is, so it is null
   * before any activity is bound.
   */
  @Bindable
  protected MarketLBStockGroupActivity mActivity;

  protected MarketActivityLbStockGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      FrameLayout rootViewContainer, NavigationView titleBar, DataErrorView viewDataError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootViewContainer = rootViewContainer;
    this.titleBar = titleBar;
    this.viewDataError = viewDataError;
  }

  public abstract void setActivity(@Nullable MarketLBStockGroupActivity activity);

  @Nullable
  public MarketLBStockGroupActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MarketActivityLbStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and the attach choice as passed, and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityLbStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so the caller decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketActivityLbStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketActivityLbStockGroupBinding>inflateInternal(inflater, R.layout.market_activity_lb_stock_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketActivityLbStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout ID as the other overloads, so every factory yields a binding over the
    // same view tree.
    return ViewDataBinding.<MarketActivityLbStockGroupBinding>inflateInternal(inflater, R.layout.market_activity_lb_stock_group, null, false, component);
  }

  public static MarketActivityLbStockGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityLbStockGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general binding, so the result is cast to this class to reach
    // the typed fields.
    return (MarketActivityLbStockGroupBinding)bind(component, view, R.layout.market_activity_lb_stock_group);
  }
}
