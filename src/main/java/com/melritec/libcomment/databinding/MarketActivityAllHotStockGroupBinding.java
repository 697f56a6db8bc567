/*
 * Declares the data-binding type for the all-hot-stock-group screen. It exposes the list, the
 * pull-to-refresh container, the navigation bar and the error view as public fields, plus a
 * bindable activity variable whose setter a subclass must supply. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with this screen's layout ID, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.MarketAllHotStockGroupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.NavigationView;

public abstract class MarketActivityAllHotStockGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NavigationView titleBar;

  @NonNull
  public final DataErrorView viewDataError;

  /**
   * Holds the activity bound as the activity variable. The subclass setter writes it and
   * getActivity only reads it, so it is null until set.
   */
  @Bindable
  protected MarketAllHotStockGroupActivity mActivity;

  protected MarketActivityAllHotStockGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      NavigationView titleBar, DataErrorView viewDataError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.viewDataError = viewDataError;
  }

  public abstract void setActivity(@Nullable MarketAllHotStockGroupActivity activity);

  @Nullable
  public MarketAllHotStockGroupActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MarketActivityAllHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given, leaving attachment
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityAllHotStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, for callers that add the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketActivityAllHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketActivityAllHotStockGroupBinding>inflateInternal(inflater, R.layout.market_activity_all_hot_stock_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketActivityAllHotStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketActivityAllHotStockGroupBinding>inflateInternal(inflater, R.layout.market_activity_all_hot_stock_group, null, false, component);
  }

  public static MarketActivityAllHotStockGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketActivityAllHotStockGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view against the market_activity_all_hot_stock_group
    // layout and casts it back to this type.
    return (MarketActivityAllHotStockGroupBinding)bind(component, view, R.layout.market_activity_all_hot_stock_group);
  }
}
