/*
 * Declares typed view fields for the stock board info layout on top of ViewDataBinding: a
 * BarGraphChart, a DynamicRiseDownView and two TextViews. Every inflate and bind overload goes to
 * the shared inflateInternal or bind entry point with this layout's ID. Overloads without a
 * component fall back to DataBindingUtil's default component. The data binding library chooses the
 * concrete object returned, and StockBoardInfoBindingImpl in this package is a subclass that fills
 * the fields.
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

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.DynamicRiseDownView;

public abstract class StockBoardInfoBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart chartBoard;

  @NonNull
  public final DynamicRiseDownView rdDynamic;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvRiseNum;

  /**
   * Protected, so only a subclass can build it. The subclass passes views it has already located,
   * and the local field count goes to ViewDataBinding for its observer slots.
   */
  protected StockBoardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarGraphChart chartBoard, DynamicRiseDownView rdDynamic, TextView tvDownNum,
      TextView tvRiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBoard = chartBoard;
    this.rdDynamic = rdDynamic;
    this.tvDownNum = tvDownNum;
    this.tvRiseNum = tvRiseNum;
  }

  @NonNull
  public static StockBoardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<StockBoardInfoBinding>inflateInternal(inflater, R.layout.stock_board_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockBoardInfoBinding>inflateInternal(inflater, R.layout.stock_board_info, null, false, component);
  }

  public static StockBoardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockBoardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as this layout ID maps to a subclass of this type.
    return (StockBoardInfoBinding)bind(component, view, R.layout.stock_board_info);
  }
}
