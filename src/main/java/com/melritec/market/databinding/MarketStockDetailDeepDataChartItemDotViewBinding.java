/*
 * Gives the chart dot item layout a typed binding with three public views: a dot, a tips icon and
 * a title text, each set once by a subclass constructor. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the dot item layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers can use the shorter forms.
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

import com.melritec.market.R;

public abstract class MarketStockDetailDeepDataChartItemDotViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments have
   * already been located in the inflated tree.
   */
  protected MarketStockDetailDeepDataChartItemDotViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dotIcon, ImageView tipsIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIcon = dotIcon;
    this.tipsIcon = tipsIcon;
    this.titleText = titleText;
  }

  @NonNull
  public final View dotIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static MarketStockDetailDeepDataChartItemDotViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailDeepDataChartItemDotViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepDataChartItemDotViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the new view; when attachToRoot is true, root also receives
    // the view as a child.
    return ViewDataBinding.<MarketStockDetailDeepDataChartItemDotViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_data_chart_item_dot_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketStockDetailDeepDataChartItemDotViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned view is detached and has only its own
    // layout attributes.
    return ViewDataBinding.<MarketStockDetailDeepDataChartItemDotViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_data_chart_item_dot_view, null, false, component);
  }

  public static MarketStockDetailDeepDataChartItemDotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailDeepDataChartItemDotViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from the dot item layout.
    return (MarketStockDetailDeepDataChartItemDotViewBinding)bind(component, view, R.layout.market_stock_detail_deep_data_chart_item_dot_view);
  }
}
