/*
 * Gives typed access to the fragment_market_supply_child layout: an app bar, a refresh layout, an
 * empty-state view, two linear layouts, the suppliers RecyclerView, filter and title text views,
 * and a MarketTop3SupplyView. It also holds a bindable SuppliersDetailViewModel. The static bind
 * and inflate methods name this layout resource and cast the binding that ViewDataBinding returns.
 * The subclass fills the views through the protected constructor and implements setVm, while getVm
 * reads the shared mVm field.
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

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.MarketTop3SupplyView;
import com.melritec.market.mvvm.viewmodel.SuppliersDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketSupplyChildBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView marketSuppliersRecycler;

  @NonNull
  public final TextView supplyFilterText;

  @NonNull
  public final TextView supplyTitleText;

  @NonNull
  public final MarketTop3SupplyView plateView;

  @Bindable
  protected SuppliersDetailViewModel mVm;

  /**
   * The view parameters must arrive in this order. Field names do not always match the layout ids,
   * for example supplyTitleText and plateView.
   */
  protected FragmentMarketSupplyChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, SmartRefreshLayout commonRefreshLayout,
      DataEmptyView emptyView, LinearLayout contentLayout, LinearLayout llRoot,
      RecyclerView marketSuppliersRecycler, TextView supplyFilterText, TextView supplyTitleText,
      MarketTop3SupplyView plateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.commonRefreshLayout = commonRefreshLayout;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.llRoot = llRoot;
    this.marketSuppliersRecycler = marketSuppliersRecycler;
    this.supplyFilterText = supplyFilterText;
    this.supplyTitleText = supplyTitleText;
    this.plateView = plateView;
  }

  /**
   * Implemented by the subclass, which decides what happens to the binding when the model changes.
   * Passing null is allowed.
   */
  public abstract void setVm(@Nullable SuppliersDetailViewModel vm);

  @Nullable
  public SuppliersDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and the
   * fragment_market_supply_child layout.
   */
  public static FragmentMarketSupplyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. With attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static FragmentMarketSupplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketSupplyChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketSupplyChildBinding)bind(component, view, R.layout.fragment_market_supply_child);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketSupplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMarketSupplyChildBinding)inflateInternal(inflater, R.layout.fragment_market_supply_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentMarketSupplyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here the layout id is fixed and the inflated binding is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMarketSupplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMarketSupplyChildBinding)inflateInternal(inflater, R.layout.fragment_market_supply_child, null, false, component);
  }
}
