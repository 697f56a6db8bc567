/*
 * Declares typed fields for a capital-flow layout on top of ViewDataBinding: two BarGraphChart
 * views, two FrameLayouts, three TextViews and a divider View. Every inflate and bind overload
 * reaches the shared ViewDataBinding entry points with this layout's ID, using DataBindingUtil's
 * default component when none is given. StockCapitalFlowVertGraphBindingImpl in this package
 * extends this class and fills the fields from a layout with several top-level views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;

public abstract class StockCapitalFlowVertGraphBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BarGraphChart chartInflow;

  @NonNull
  public final BarGraphChart chartOutflow;

  @NonNull
  public final FrameLayout inflowContainer;

  @NonNull
  public final FrameLayout outflowContainer;

  @NonNull
  public final TextView tvFlowSummary;

  @NonNull
  public final TextView tvInflowTitle;

  @NonNull
  public final TextView tvOutflowTitle;

  /**
   * Subclasses supply the views they have located. The fields are final, so the views cannot be
   * swapped after construction.
   */
  protected StockCapitalFlowVertGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, BarGraphChart chartInflow, BarGraphChart chartOutflow,
      FrameLayout inflowContainer, FrameLayout outflowContainer, TextView tvFlowSummary,
      TextView tvInflowTitle, TextView tvOutflowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.chartInflow = chartInflow;
    this.chartOutflow = chartOutflow;
    this.inflowContainer = inflowContainer;
    this.outflowContainer = outflowContainer;
    this.tvFlowSummary = tvFlowSummary;
    this.tvInflowTitle = tvInflowTitle;
    this.tvOutflowTitle = tvOutflowTitle;
  }

  @NonNull
  public static StockCapitalFlowVertGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated two-argument form, which inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockCapitalFlowVertGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockCapitalFlowVertGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by the type argument. The layout's views go into
    // root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<StockCapitalFlowVertGraphBinding>inflateInternal(inflater, R.layout.stock_capital_flow_vert_graph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockCapitalFlowVertGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockCapitalFlowVertGraphBinding>inflateInternal(inflater, R.layout.stock_capital_flow_vert_graph, null, false, component);
  }

  public static StockCapitalFlowVertGraphBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockCapitalFlowVertGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout ID mapping to a subclass of this class.
    return (StockCapitalFlowVertGraphBinding)bind(component, view, R.layout.stock_capital_flow_vert_graph);
  }
}
