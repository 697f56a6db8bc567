/*
 * Holds typed references to the views of the frag_transaction_statistics layout, including
 * bindings for two included layouts, and offers static inflate and bind entry points. Each inflate
 * overload without a component passes the default DataBindingComponent to a deprecated overload.
 * That overload inflates the layout through ViewDataBinding.inflateInternal and returns the
 * concrete binding. bind attaches to a view tree that was already inflated from the same layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragTransactionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrier;

  /**
   * Binding for the empty-trades group. The subclass builds it with MarketEmptyTradesBinding.bind
   * on the raw view instead of through the include table.
   */
  @NonNull
  public final MarketEmptyTradesBinding emptyTradesBinding;

  /**
   * Child binding for the included header layout. The subclass registers it as a contained
   * binding, so its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final HeaderTransactionStatisticsDataBinding headerBinding;

  @NonNull
  public final Group groupPick;

  @NonNull
  public final FrameLayout groupStatisticsTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCurrentTop;

  @NonNull
  public final TextView tvPickDate;

  @NonNull
  public final TextView tvPickTradeType;

  @NonNull
  public final View vGroupBg;

  /**
   * _localFieldCount sets how many observable slots this binding keeps. The subclass passes 1 and
   * uses slot 0 for the header binding.
   */
  protected FragTransactionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrier, MarketEmptyTradesBinding emptyTradesBinding,
      HeaderTransactionStatisticsDataBinding headerBinding, Group groupPick,
      FrameLayout groupStatisticsTitle, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      Space space, TextView tvCurrentTop, TextView tvPickDate, TextView tvPickTradeType,
      View vGroupBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.emptyTradesBinding = emptyTradesBinding;
    this.headerBinding = headerBinding;
    this.groupPick = groupPick;
    this.groupStatisticsTitle = groupStatisticsTitle;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.space = space;
    this.tvCurrentTop = tvCurrentTop;
    this.tvPickDate = tvPickDate;
    this.tvPickTradeType = tvPickTradeType;
    this.vGroupBg = vGroupBg;
  }

  @NonNull
  public static FragTransactionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and false, so the returned
    // root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTransactionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTransactionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The layout id ties the
    // result to frag_transaction_statistics.
    return ViewDataBinding.<FragTransactionStatisticsBinding>inflateInternal(inflater, R.layout.frag_transaction_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragTransactionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTransactionStatisticsBinding>inflateInternal(inflater, R.layout.frag_transaction_statistics, null, false, component);
  }

  public static FragTransactionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTransactionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from frag_transaction_statistics, because the
    // layout id decides which binding class is created.
    return (FragTransactionStatisticsBinding)bind(component, view, R.layout.frag_transaction_statistics);
  }
}
