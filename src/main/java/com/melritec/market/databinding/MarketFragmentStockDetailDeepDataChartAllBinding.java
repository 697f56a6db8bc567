/*
 * Gives typed access to the views of the market_fragment_stock_detail_deep_data_chart_all layout.
 * Those views are a ConstraintLayout, an ImageView, four TextViews and an EpoxyRecyclerView. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the matching deprecated overload. That overload passes this layout's id to ViewDataBinding's
 * bind or inflateInternal and casts the result down to this type. The view fields are final and
 * set once in the constructor, so an instance keeps pointing at the views it was built with.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;

public abstract class MarketFragmentStockDetailDeepDataChartAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvFre;

  @NonNull
  public final TextView tvLatestValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Only subclasses call this, once they have located each view. The views are stored exactly in
   * parameter order, so a subclass must pass them in this order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected MarketFragmentStockDetailDeepDataChartAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EpoxyRecyclerView ervList, ImageView ivArrow,
      TextView tvFre, TextView tvLatestValue, TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ervList = ervList;
    this.ivArrow = ivArrow;
    this.tvFre = tvFre;
    this.tvLatestValue = tvLatestValue;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * Wraps an existing view, using DataBindingUtil's default component.
   */
  public static MarketFragmentStockDetailDeepDataChartAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root still supplies layout params for the inflated root.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind paths end here, passing this layout's id to ViewDataBinding.bind and narrowing the
   * returned base type with the cast.
   */
  @Deprecated
  public static MarketFragmentStockDetailDeepDataChartAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllBinding)bind(component, view, R.layout.market_fragment_stock_detail_deep_data_chart_all);
  }

  /**
   * Each inflate overload that takes a parent ends here, handing this layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart_all, root, attachToRoot, component);
  }

  /**
   * Use this when no parent is known yet; it goes through the overload below.
   */
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the inflated root gets no parent layout params
   * until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataChartAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketFragmentStockDetailDeepDataChartAllBinding)inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_chart_all, null, false, component);
  }
}
