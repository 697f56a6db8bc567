/*
 * Declares a data-binding class for the follow stock list layout. It exposes the action bar,
 * refresh layout, list, filter and sort choosers, new-item text and error view as fields, plus one
 * bindable variable that holds the owning FollowStockListFragment. The class is abstract, so a
 * concrete subclass implements setFragment and the binding logic. Every inflate overload ends in
 * inflateInternal with this layout, and every bind overload ends in ViewDataBinding.bind; the
 * plain overloads supply the default binding component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.FollowStockListFragment;
import com.melritec.market.mvp.ui.widget.follow.StockListFilterChooseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentFollowStockListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stockListView;

  @NonNull
  public final StockListFilterChooseView filterView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final StockListFilterChooseView sortView;

  @NonNull
  public final DataErrorView errorView;

  @Bindable
  protected FollowStockListFragment mFragment;

  protected MarketFragmentFollowStockListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, SmartRefreshLayout refreshLayout,
      RecyclerView stockListView, StockListFilterChooseView filterView, TextView newTextView,
      StockListFilterChooseView sortView, DataErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.refreshLayout = refreshLayout;
    this.stockListView = stockListView;
    this.filterView = filterView;
    this.newTextView = newTextView;
    this.sortView = sortView;
    this.errorView = errorView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. A null fragment is
   * allowed.
   */
  public abstract void setFragment(@Nullable FollowStockListFragment Fragment);

  @Nullable
  public FollowStockListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MarketFragmentFollowStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with no parent and no attach, so the root is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentFollowStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentFollowStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaches it to root, and returns the binding instance
    // created for that layout.
    return ViewDataBinding.<MarketFragmentFollowStockListBinding>inflateInternal(inflater, R.layout.market_fragment_follow_stock_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentFollowStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentFollowStockListBinding>inflateInternal(inflater, R.layout.market_fragment_follow_stock_list, null, false, component);
  }

  public static MarketFragmentFollowStockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentFollowStockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from market_fragment_follow_stock_list.
    return (MarketFragmentFollowStockListBinding)bind(component, view, R.layout.market_fragment_follow_stock_list);
  }
}
