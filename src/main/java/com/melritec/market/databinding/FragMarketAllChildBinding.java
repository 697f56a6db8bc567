/*
 * Declares the binding type for the market list layout, holding its SmartRefreshLayout and the
 * EpoxyRecyclerView inside it, plus static factories. The inflate overloads without a component
 * supply DataBindingUtil's default component and delegate to the ones that take it. Those inflate
 * this layout's id through ViewDataBinding, and bind does the same for an existing view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMarketAllChildBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The refresh layout comes before the recycler here, although the fields are declared the other
   * way round, so implementations must follow this parameter order.
   */
  protected FragMarketAllChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, EpoxyRecyclerView epoxyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @NonNull
  public static FragMarketAllChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMarketAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMarketAllChildBinding>inflateInternal(inflater, R.layout.frag_market_all_child, null, false, component);
  }

  @NonNull
  public static FragMarketAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMarketAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root view is the refresh layout; attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<FragMarketAllChildBinding>inflateInternal(inflater, R.layout.frag_market_all_child, root, attachToRoot, component);
  }

  public static FragMarketAllChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMarketAllChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMarketAllChildBinding)bind(component, view, R.layout.frag_market_all_child);
  }
}
