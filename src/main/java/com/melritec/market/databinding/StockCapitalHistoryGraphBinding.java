/*
 * Gives typed access to the bar chart in the stock_capital_history_graph layout through AndroidX
 * data binding. The overloads that take no component supply DataBindingUtil's default component
 * and call the deprecated ones. Those either inflate the layout through inflateInternal or wrap an
 * existing view through bind, and the library then returns the concrete binding registered for
 * this layout as this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;

public abstract class StockCapitalHistoryGraphBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart graph;

  /**
   * The local field count tells the base class how many observable objects the subclass tracks,
   * and the chart arrives already cast from the mapped views.
   */
  protected StockCapitalHistoryGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarGraphChart graph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
  }

  @NonNull
  public static StockCapitalHistoryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static StockCapitalHistoryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockCapitalHistoryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockCapitalHistoryGraphBinding>inflateInternal(inflater, R.layout.stock_capital_history_graph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockCapitalHistoryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StockCapitalHistoryGraphBinding>inflateInternal(inflater, R.layout.stock_capital_history_graph, null, false, component);
  }

  public static StockCapitalHistoryGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockCapitalHistoryGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockCapitalHistoryGraphBinding)bind(component, view, R.layout.stock_capital_history_graph);
  }
}
