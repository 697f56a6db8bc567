/*
 * Holds typed references to the stock position circle chart layout's views, on top of
 * ViewDataBinding: the chart, two lists with their titles, a header and a share footer. Every
 * static bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.wealth_fg_stock_position_circle_chart, and casts the result to this type. The short
 * forms supply DataBindingUtil's default component. A concrete subclass maps the views from the
 * inflated layout and passes them in.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

public abstract class WealthFgStockPositionCircleChartBinding extends ViewDataBinding {
  @NonNull
  public final CircleChart circleChart;

  @NonNull
  public final QrCodeForCardShareView commonShareBottomView;

  @NonNull
  public final FrameLayout groupRoot;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final AppCompatTextView otherTitle;

  /**
   * scrollViewRoot and groupRoot are mapped children, not the layout root; the subclass keeps the
   * root privately.
   */
  @NonNull
  public final NestedScrollView scrollViewRoot;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final TextView tvDemo;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass its slots to match.
   * _localFieldCount is handed to the base class, and the subclass gives 0 because no fields are
   * observed.
   */
  protected WealthFgStockPositionCircleChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleChart circleChart, QrCodeForCardShareView commonShareBottomView,
      FrameLayout groupRoot, ImageView ivVip, LinearLayout layoutHeader, TextView name,
      RecyclerView otherList, AppCompatTextView otherTitle, NestedScrollView scrollViewRoot,
      TextView time, RecyclerView topList, AppCompatTextView topTitle, TextView tvDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleChart = circleChart;
    this.commonShareBottomView = commonShareBottomView;
    this.groupRoot = groupRoot;
    this.ivVip = ivVip;
    this.layoutHeader = layoutHeader;
    this.name = name;
    this.otherList = otherList;
    this.otherTitle = otherTitle;
    this.scrollViewRoot = scrollViewRoot;
    this.time = time;
    this.topList = topList;
    this.topTitle = topTitle;
    this.tvDemo = tvDemo;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static WealthFgStockPositionCircleChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthFgStockPositionCircleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and becomes the parent only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthFgStockPositionCircleChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WealthFgStockPositionCircleChartBinding)bind(component, view, R.layout.wealth_fg_stock_position_circle_chart);
  }

  @Deprecated
  @NonNull
  public static WealthFgStockPositionCircleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WealthFgStockPositionCircleChartBinding)inflateInternal(inflater, R.layout.wealth_fg_stock_position_circle_chart, root, attachToRoot, component);
  }

  @NonNull
  public static WealthFgStockPositionCircleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthFgStockPositionCircleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WealthFgStockPositionCircleChartBinding)inflateInternal(inflater, R.layout.wealth_fg_stock_position_circle_chart, null, false, component);
  }
}
