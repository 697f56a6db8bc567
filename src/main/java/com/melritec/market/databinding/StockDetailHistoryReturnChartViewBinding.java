/*
 * Declares the data binding for the history return chart layout: two combined charts, an
 * empty-state view, a pair each of arrow and point views, and five value labels. A concrete
 * subclass supplies the twelve views, and the constructor stores each once in a public final
 * field. The static inflate and bind overloads pass this layout's ID to the data binding library,
 * filling in the default component when none is given, and cast the result to this type. The class
 * holds no logic of its own; code that fills the charts and labels works through these fields.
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

import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.PointView;
import com.melritec.market.mvvm.ui.widget.ChangeAnalysisArrowView;

public abstract class StockDetailHistoryReturnChartViewBinding extends ViewDataBinding {
  /**
   * Left and right come in matching sets, each side with its own CombinedChart,
   * ChangeAnalysisArrowView and PointView.
   */
  @NonNull
  public final CombinedChart leftChart;

  @NonNull
  public final CombinedChart rightChart;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final ChangeAnalysisArrowView leftArrowView;

  @NonNull
  public final ChangeAnalysisArrowView rightArrowView;

  @NonNull
  public final PointView leftPointView;

  @NonNull
  public final PointView rightPointView;

  /**
   * The five labels are separate fields, first through fifth, with no array to index them.
   */
  @NonNull
  public final TextView firstValueTv;

  @NonNull
  public final TextView secondValueTv;

  @NonNull
  public final TextView thirdValueTv;

  @NonNull
  public final TextView fourthValueTv;

  @NonNull
  public final TextView fifthValueTv;

  /**
   * The twelve view arguments must arrive in exactly this order; several share a type, so a swap
   * would still compile.
   */
  protected StockDetailHistoryReturnChartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart leftChart, CombinedChart rightChart,
      DataEmptyView emptyView, ChangeAnalysisArrowView leftArrowView,
      ChangeAnalysisArrowView rightArrowView, PointView leftPointView, PointView rightPointView,
      TextView firstValueTv, TextView secondValueTv, TextView thirdValueTv, TextView fourthValueTv,
      TextView fifthValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftChart = leftChart;
    this.rightChart = rightChart;
    this.emptyView = emptyView;
    this.leftArrowView = leftArrowView;
    this.rightArrowView = rightArrowView;
    this.leftPointView = leftPointView;
    this.rightPointView = rightPointView;
    this.firstValueTv = firstValueTv;
    this.secondValueTv = secondValueTv;
    this.thirdValueTv = thirdValueTv;
    this.fourthValueTv = fourthValueTv;
    this.fifthValueTv = fifthValueTv;
  }

  @NonNull
  public static StockDetailHistoryReturnChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with the default component, so the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailHistoryReturnChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailHistoryReturnChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<StockDetailHistoryReturnChartViewBinding>inflateInternal(inflater, R.layout.stock_detail_history_return_chart_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailHistoryReturnChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the layout gets no parent layout params.
    return ViewDataBinding.<StockDetailHistoryReturnChartViewBinding>inflateInternal(inflater, R.layout.stock_detail_history_return_chart_view, null, false, component);
  }

  public static StockDetailHistoryReturnChartViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailHistoryReturnChartViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout ID; the cast expects that class to
    // extend this one.
    return (StockDetailHistoryReturnChartViewBinding)bind(component, view, R.layout.stock_detail_history_return_chart_view);
  }
}
