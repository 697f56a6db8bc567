/*
 * Declares the binding type for the key factor chart item layout and exposes its CombinedChart and
 * FlexboxLayout. Each inflate and bind overload ends in the data binding library's inflateInternal
 * or bind, using this layout id and the default DataBindingComponent unless one is given. Because
 * the class is abstract, the object returned is always a subclass instance.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.market.R;

public abstract class MarketStockDetailKeyFactorChartItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * Stores the chart and the flex layout that the subclass takes from the mapped view tree.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected MarketStockDetailKeyFactorChartItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart chart, FlexboxLayout flexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.flexLayout = flexLayout;
  }

  @NonNull
  public static MarketStockDetailKeyFactorChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component so that callers need not pass one to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailKeyFactorChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockDetailKeyFactorChartItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_key_factor_chart_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockDetailKeyFactorChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout parameters to whoever adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailKeyFactorChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketStockDetailKeyFactorChartItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_key_factor_chart_item_view, null, false, component);
  }

  public static MarketStockDetailKeyFactorChartItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailKeyFactorChartItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (MarketStockDetailKeyFactorChartItemViewBinding)bind(component, view, R.layout.market_stock_detail_key_factor_chart_item_view);
  }
}
