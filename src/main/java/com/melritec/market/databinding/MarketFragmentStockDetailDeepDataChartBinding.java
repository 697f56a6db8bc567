/*
 * Gives typed access to the single EpoxyRecyclerView in the
 * market_fragment_stock_detail_deep_data_chart layout. The factories without a component argument
 * pull in DataBindingUtil's default component and delegate to the matching deprecated overload.
 * That overload passes this layout id to ViewDataBinding's bind or inflateInternal and casts the
 * result down to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailDeepDataChartBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervList;

  /**
   * Subclasses pass the view they found for ervList; it is stored once and never reassigned.
   */
  protected MarketFragmentStockDetailDeepDataChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView ervList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static MarketFragmentStockDetailDeepDataChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and the view is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view through ViewDataBinding.bind with this layout's id.
   */
  @Deprecated
  public static MarketFragmentStockDetailDeepDataChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_data_chart);
  }

  /**
   * Each parent-taking inflate overload ends here with this layout id.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by going through the overload below.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart, null, false, component);
  }
}
