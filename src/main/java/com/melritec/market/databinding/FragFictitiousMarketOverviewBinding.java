/*
 * Exposes the views of the frag_fictitious_market_overview layout and supplies static factories
 * for them. The views are a nested rank-title binding, a refresh container, a RecyclerView and a
 * tab indicator. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id
 * and the bind overloads in the library's bind with the same id. The short forms use
 * DataBindingUtil's default component. A subclass provides the views and the nested binding
 * through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFictitiousMarketOverviewBinding extends ViewDataBinding {

  /**
   * Holds a binding for an included layout rather than a view, so that part's views are reached
   * through this object.
   */
  @NonNull
  public final MarketVahkRankTitleBinding rankTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GroupTabIndicator tabPageIndicator;

  /**
   * The parameter order differs from the field order, so subclasses must pass the arguments in
   * this constructor's order.
   */
  protected FragFictitiousMarketOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarketVahkRankTitleBinding rankTitle,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      GroupTabIndicator tabPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTitle = rankTitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabPageIndicator = tabPageIndicator;
  }

  @NonNull
  public static FragFictitiousMarketOverviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is detached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.<FragFictitiousMarketOverviewBinding>getDefaultComponent());
  }

  @NonNull
  public static FragFictitiousMarketOverviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot only has an effect when root is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.<FragFictitiousMarketOverviewBinding>getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFictitiousMarketOverviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // component lets a caller supply its own DataBindingComponent instead of the default one.
    return androidx.databinding.ViewDataBinding.<FragFictitiousMarketOverviewBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_fictitious_market_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragFictitiousMarketOverviewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return androidx.databinding.ViewDataBinding.<FragFictitiousMarketOverviewBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_fictitious_market_overview, null, false, component);
  }

  public static FragFictitiousMarketOverviewBinding bind(@NonNull final View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFictitiousMarketOverviewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id, so the result is
    // cast to this type.
    return (FragFictitiousMarketOverviewBinding)bind(component, view, com.melritec.market.R.layout.frag_fictitious_market_overview);
  }
}
