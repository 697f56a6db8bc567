/*
 * Holds the views of the history return layout in final fields and offers static ways to inflate
 * that layout or bind a view tree already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.stock_detail_history_return_view, and each bind
 * overload ends in the library's bind with the same layout id. The library then builds the
 * concrete subclass for that layout, which passes the resolved views to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.PointView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class StockDetailHistoryReturnViewBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart chart;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final PointView pointOne;

  @NonNull
  public final PointView pointTwo;

  @NonNull
  public final PointView pointThree;

  @NonNull
  public final SwitchIndicator switchIndicator;

  @NonNull
  public final FinancialTimeChoseView timeChoseView;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Each view is set once here, in parameter order; several neighbours share a type, such as the
   * three PointViews and five TextViews, so a caller that passes them in the wrong order still
   * compiles but fills the wrong fields.
   */
  protected StockDetailHistoryReturnViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarGraphChart chart, DataEmptyView emptyView, PointView pointOne,
      PointView pointTwo, PointView pointThree, SwitchIndicator switchIndicator,
      FinancialTimeChoseView timeChoseView, CommonStockTitleBarView titleBar, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    // _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.emptyView = emptyView;
    this.pointOne = pointOne;
    this.pointTwo = pointTwo;
    this.pointThree = pointThree;
    this.switchIndicator = switchIndicator;
    this.timeChoseView = timeChoseView;
    this.titleBar = titleBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * root also supplies layout parameters for the inflated top view, whether or not attachToRoot
   * adds the view to it.
   */
  @NonNull
  public static StockDetailHistoryReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static StockDetailHistoryReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that the three-argument form delegates to; component lets a caller use binding
   * adapters other than the default ones.
   */
  @NonNull
  @Deprecated
  public static StockDetailHistoryReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockDetailHistoryReturnViewBinding>inflateInternal(inflater, R.layout.stock_detail_history_return_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockDetailHistoryReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<StockDetailHistoryReturnViewBinding>inflateInternal(inflater, R.layout.stock_detail_history_return_view, null, false, component);
  }

  /**
   * The view must have been inflated from stock_detail_history_return_view, since that layout id
   * decides which binding class is built.
   */
  public static StockDetailHistoryReturnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailHistoryReturnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class made for the layout id given.
    return (StockDetailHistoryReturnViewBinding)bind(component, view, R.layout.stock_detail_history_return_view);
  }
}
