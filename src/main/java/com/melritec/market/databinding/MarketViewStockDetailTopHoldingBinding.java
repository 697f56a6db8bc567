/*
 * Gives typed access to five views of the layout market_view_stock_detail_top_holding: a
 * LinearLayout, a CommonStockTitleBarView and three TextViews, held in final public fields that
 * the constructor sets once. The concrete subclass calls that constructor with views it found in
 * the inflated hierarchy. Instances come from the inflate overloads, which create the layout, or
 * from bind, which wraps an existing view. Each overload without a component argument forwards to
 * its counterpart using DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class MarketViewStockDetailTopHoldingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView updateTimeView;

  @NonNull
  public final TextView topHoldingView;

  @NonNull
  public final TextView topHoldingTotalView;

  /**
   * Stores the views in the order given. Three parameters share the TextView type, so swapped
   * arguments would still compile but would put the wrong views in updateTimeView, topHoldingView
   * and topHoldingTotalView.
   */
  protected MarketViewStockDetailTopHoldingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootContainer, CommonStockTitleBarView titleBar,
      TextView updateTimeView, TextView topHoldingView, TextView topHoldingTotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.updateTimeView = updateTimeView;
    this.topHoldingView = topHoldingView;
    this.topHoldingTotalView = topHoldingTotalView;
  }

  @NonNull
  public static MarketViewStockDetailTopHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource. If attachToParent is true, the result is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailTopHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailTopHoldingBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_top_holding, parent, attachToParent, component);
  }

  @NonNull
  public static MarketViewStockDetailTopHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so nothing is attached and no container layout parameters apply.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailTopHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailTopHoldingBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_top_holding, null, false, component);
  }

  public static MarketViewStockDetailTopHoldingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from this layout and casts it to this type, so the
   * view is expected to come from that resource.
   */
  @Deprecated
  public static MarketViewStockDetailTopHoldingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewStockDetailTopHoldingBinding)bind(component, view, R.layout.market_view_stock_detail_top_holding);
  }
}
