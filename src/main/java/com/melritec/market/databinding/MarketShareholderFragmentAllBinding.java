/*
 * Declares typed fields for the full shareholder layout: an app bar, share and tips icons, a pie
 * chart view with a pie chart dot view, a scrollable table, and text views for shareholder type,
 * major shareholders and period. Every static bind and inflate method resolves this layout through
 * ViewDataBinding's layout-based lookup, which constructs the concrete subclass, and casts the
 * result to this type. Overloads without a component pass DataBindingUtil's default. There is no
 * field for the layout's root view, so the subclass holds it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.mdmarket.export.chart.LBUSPieChartDotView;
import com.melritec.android.mdmarket.export.chart.pie.LBPieChart;
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView;
import com.melritec.market.R;

public abstract class MarketShareholderFragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LBUSPieChartDotView pieChartDotView;

  @NonNull
  public final LBPieChart pieChartView;

  @NonNull
  public final MarketHorizontalVerticalScrollTableView tableView;

  @NonNull
  public final TextView tvMajorShareholders;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvShareholdersType;

  /**
   * Subclasses pass views already resolved from the layout. _localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected MarketShareholderFragmentAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView imgShare, ImageView imgTips,
      LBUSPieChartDotView pieChartDotView, LBPieChart pieChartView,
      MarketHorizontalVerticalScrollTableView tableView, TextView tvMajorShareholders,
      TextView tvPeriod, TextView tvShareholdersType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgShare = imgShare;
    this.imgTips = imgTips;
    this.pieChartDotView = pieChartDotView;
    this.pieChartView = pieChartView;
    this.tableView = tableView;
    this.tvMajorShareholders = tvMajorShareholders;
    this.tvPeriod = tvPeriod;
    this.tvShareholdersType = tvShareholdersType;
  }

  /**
   * Same as the component overload, using the default component.
   */
  public static MarketShareholderFragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params, and attachToRoot true also adds the inflated
   * view to it.
   */
  @NonNull
  public static MarketShareholderFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketShareholderFragmentAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID decides which concrete binding the lookup builds; the cast holds because that
    // class extends this one.
    return (MarketShareholderFragmentAllBinding)bind(component, view, R.layout.market_shareholder_fragment_all);
  }

  @Deprecated
  @NonNull
  public static MarketShareholderFragmentAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketShareholderFragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_shareholder_fragment_all, root, attachToRoot, component);
  }

  @NonNull
  public static MarketShareholderFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketShareholderFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so the root has no parent-derived layout params until it is
    // added somewhere.
    return (MarketShareholderFragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_shareholder_fragment_all, null, false, component);
  }
}
