/*
 * Exposes typed, non-null references to the six views of the
 * market_stock_detail_shareholder_new_view layout, plus static inflate and bind helpers for that
 * layout. Inflation goes through ViewDataBinding.inflateInternal with the layout id, and binding
 * an existing view goes through the base bind with the same id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants
 * that accept one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.chart.LBShareholderChart;
import com.melritec.android.mdmarket.export.view.MarketChartEmptyView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ShareholderChartDotView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class MarketStockDetailShareholderNewViewBinding extends ViewDataBinding {

  @NonNull
  public final LBShareholderChart chart;

  @NonNull
  public final MarketChartEmptyView chartEmptyView;

  @NonNull
  public final CapsuleMenuView clTitleView;

  @NonNull
  public final ShareholderChartDotView flCircleDot;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters are in alphabetical field order and matched by position, so the subclass must pass
   * each view in exactly this order.
   */
  protected MarketStockDetailShareholderNewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LBShareholderChart chart,
      MarketChartEmptyView chartEmptyView, CapsuleMenuView clTitleView,
      ShareholderChartDotView flCircleDot, CommonStockTitleBarView titleBar, TextView tvDate) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartEmptyView = chartEmptyView;
    this.clTitleView = clTitleView;
    this.flCircleDot = flCircleDot;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static MarketStockDetailShareholderNewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailShareholderNewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockDetailShareholderNewViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_new_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static MarketStockDetailShareholderNewViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailShareholderNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockDetailShareholderNewViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_new_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MarketStockDetailShareholderNewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailShareholderNewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes the view came
    // from this layout.
    return (MarketStockDetailShareholderNewViewBinding)bind(component, view, R.layout.market_stock_detail_shareholder_new_view);
  }
}
