/*
 * Declares the data-binding type for the deep chart-and-data layout, with typed references to its
 * ConstraintLayout root, a TabPageIndicator, a CommonFilterChooseView and a ViewPager. The
 * abstract class only stores what its subclass passes in. The public inflate and bind methods fill
 * in DataBindingUtil's default component and delegate to the deprecated component-taking
 * overloads. Those give R.layout.market_fragment_stock_detail_deep_chart_and_data to
 * ViewDataBinding to find the concrete binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailDeepChartAndDataBinding extends ViewDataBinding {

  /**
   * The layout root itself is exposed as this field; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final CommonFilterChooseView typeChooseView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored in argument order. _localFieldCount is passed through for ViewDataBinding's
   * tracking of observable fields.
   */
  protected MarketFragmentStockDetailDeepChartAndDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TabPageIndicator tabIndicator,
      CommonFilterChooseView typeChooseView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.typeChooseView = typeChooseView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketFragmentStockDetailDeepChartAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentStockDetailDeepChartAndDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketFragmentStockDetailDeepChartAndDataBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepChartAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, root must be the parent to attach to; with false it only supplies
    // layout params.
    return ViewDataBinding.<MarketFragmentStockDetailDeepChartAndDataBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_chart_and_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepChartAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentStockDetailDeepChartAndDataBinding>inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_chart_and_data, null, false, component);
  }

  @Deprecated
  public static MarketFragmentStockDetailDeepChartAndDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding through DataBindingUtil's mapper, and the cast narrows the
    // ViewDataBinding result.
    return (MarketFragmentStockDetailDeepChartAndDataBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_chart_and_data);
  }
}
