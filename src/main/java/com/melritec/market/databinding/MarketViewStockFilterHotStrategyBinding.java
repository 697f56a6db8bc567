/*
 * Gives typed access to seven views of the layout market_view_stock_filter_hot_strategy: an
 * ImageView, a LinearLayout, a ConstraintLayout, a RecyclerView and three TextViews, held in final
 * public fields that the constructor sets once. The concrete subclass supplies these views after
 * mapping the inflated hierarchy, and it passes the binding root itself as rootLayout. Callers get
 * an instance from the inflate overloads, which create the layout, or from bind, which wraps an
 * existing view. The overloads without a component argument forward to their counterparts, passing
 * DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class MarketViewStockFilterHotStrategyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHotStrategy;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHotStrategyTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views exactly as passed. Three TextView parameters share one type, so a reordered
   * call would compile and mislabel tvChange, tvHotStrategyTitle and tvTip.
   */
  protected MarketViewStockFilterHotStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChange, LinearLayout llChange,
      ConstraintLayout rootLayout, RecyclerView rvHotStrategy, TextView tvChange,
      TextView tvHotStrategyTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.llChange = llChange;
    this.rootLayout = rootLayout;
    this.rvHotStrategy = rvHotStrategy;
    this.tvChange = tvChange;
    this.tvHotStrategyTitle = tvHotStrategyTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static MarketViewStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource. If attachToParent is true, the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockFilterHotStrategyBinding>inflateInternal(inflater, R.layout.market_view_stock_filter_hot_strategy, parent, attachToParent, component);
  }

  @NonNull
  public static MarketViewStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the root stays detached and gets no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockFilterHotStrategyBinding>inflateInternal(inflater, R.layout.market_view_stock_filter_hot_strategy, null, false, component);
  }

  public static MarketViewStockFilterHotStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view of this layout. The view is expected to be the root
   * inflated from that resource.
   */
  @Deprecated
  public static MarketViewStockFilterHotStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewStockFilterHotStrategyBinding)bind(component, view, R.layout.market_view_stock_filter_hot_strategy);
  }
}
