/*
 * Declares the typed view set for a deep-data chart item. It holds a CombinedChart, a
 * DoubleSlideSeekBar with left and right icons, six value texts, a divider, a Space and a
 * FlexboxLayout. A subclass constructor finds these views and passes them in once. The static
 * inflate and bind overloads resolve the chart item layout through ViewDataBinding helpers,
 * substituting DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.legacy.widget.Space;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.android.libui.seekbar.DoubleSlideSeekBar;
import com.melritec.market.R;

public abstract class MarketStockDetailDeepDataChartItemViewBinding extends ViewDataBinding {
  /**
   * Parameters follow the field order here, not the order of views in the layout; the subclass
   * maps its slots onto this order, for example valueSixText comes from slot 0 and spaceView from
   * slot 12.
   */
  protected MarketStockDetailDeepDataChartItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spaceView, CombinedChart chartView, View dividerView,
      FlexboxLayout flexLayout, ImageView leftIcon, ImageView rightIcon,
      DoubleSlideSeekBar rangeSeekBar, TextView valueOneText, TextView valueTwoText,
      TextView valueThreeText, TextView valueFourText, TextView valueFiveText,
      TextView valueSixText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.chartView = chartView;
    this.dividerView = dividerView;
    this.flexLayout = flexLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rangeSeekBar = rangeSeekBar;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
  }

  @NonNull
  public final Space spaceView;

  @NonNull
  public final CombinedChart chartView;

  @NonNull
  public final View dividerView;

  /**
   * The subclass places five included dot item layouts under this view's slot, so the dot items
   * live inside this row.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final DoubleSlideSeekBar rangeSeekBar;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView valueFourText;

  @NonNull
  public final TextView valueFiveText;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public static MarketStockDetailDeepDataChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailDeepDataChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepDataChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated views
    // as children.
    return ViewDataBinding.<MarketStockDetailDeepDataChartItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_data_chart_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepDataChartItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the views unattached.
    return ViewDataBinding.<MarketStockDetailDeepDataChartItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_data_chart_item_view, null, false, component);
  }

  public static MarketStockDetailDeepDataChartItemViewBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailDeepDataChartItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to a tree inflated from the chart item layout.
    return (MarketStockDetailDeepDataChartItemViewBinding)bind(component, view, R.layout.market_stock_detail_deep_data_chart_item_view);
  }
}
