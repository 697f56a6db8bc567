/*
 * Gives typed access to the views of one row layout, market_view_stock_detail_top_holding_item: a
 * plain View and four TextViews, held in final public fields that the constructor sets once. The
 * concrete subclass fills those fields from the views it maps in the inflated row. Instances come
 * from the inflate overloads, which create the row, or from bind, which wraps an existing row
 * view. The overloads without a component argument forward to their counterparts, passing
 * DataBindingUtil's default component.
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

import com.melritec.market.R;

public abstract class MarketViewStockDetailTopHoldingItemBinding extends ViewDataBinding {
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvRankRate;

  @NonNull
  public final TextView tvStockName;

  /**
   * Four parameters share the TextView type, so the argument order alone decides which view ends
   * up in tvCode, tvMarket, tvRankRate and tvStockName.
   */
  protected MarketViewStockDetailTopHoldingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View progressView, TextView tvCode, TextView tvMarket,
      TextView tvRankRate, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvRankRate = tvRankRate;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static MarketViewStockDetailTopHoldingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row resource. With attachToParent false, the parent only provides layout
   * parameters, which fits rows that a container adds itself.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailTopHoldingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailTopHoldingItemBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_top_holding_item, parent, attachToParent, component);
  }

  @NonNull
  public static MarketViewStockDetailTopHoldingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the row is detached and gets no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailTopHoldingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailTopHoldingItemBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_top_holding_item, null, false, component);
  }

  public static MarketViewStockDetailTopHoldingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view of this row layout, so the view is expected to come from
   * that resource.
   */
  @Deprecated
  public static MarketViewStockDetailTopHoldingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewStockDetailTopHoldingItemBinding)bind(component, view, R.layout.market_view_stock_detail_top_holding_item);
  }
}
