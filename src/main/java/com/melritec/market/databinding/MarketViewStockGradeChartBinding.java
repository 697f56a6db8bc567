/*
 * Gives typed access to two views of the layout market_view_stock_grade_chart, a MinutesChart and
 * a DoubleSlideSeekBar, held in final public fields that the constructor sets once. Instances come
 * from the inflate overloads, which create the layout, or from bind, which wraps a view that is
 * already inflated. The overloads without a component argument forward to their counterparts,
 * passing DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.seekbar.DoubleSlideSeekBar;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;

public abstract class MarketViewStockGradeChartBinding extends ViewDataBinding {
  @NonNull
  public final MinutesChart minutesChart;

  @NonNull
  public final DoubleSlideSeekBar seekBar;

  /**
   * Receives the chart and seek bar that the subclass found in the inflated hierarchy and stores
   * them unchanged.
   */
  protected MarketViewStockGradeChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MinutesChart minutesChart, DoubleSlideSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minutesChart = minutesChart;
    this.seekBar = seekBar;
  }

  @NonNull
  public static MarketViewStockGradeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource. When attachToParent is false, the parent only supplies layout
   * parameters and the root stays detached.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockGradeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockGradeChartBinding>inflateInternal(inflater, R.layout.market_view_stock_grade_chart, parent, attachToParent, component);
  }

  @NonNull
  public static MarketViewStockGradeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the root is attached nowhere and gets no container
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockGradeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockGradeChartBinding>inflateInternal(inflater, R.layout.market_view_stock_grade_chart, null, false, component);
  }

  public static MarketViewStockGradeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view, which is expected to be inflated from this layout
   * resource.
   */
  @Deprecated
  public static MarketViewStockGradeChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewStockGradeChartBinding)bind(component, view, R.layout.market_view_stock_grade_chart);
  }
}
