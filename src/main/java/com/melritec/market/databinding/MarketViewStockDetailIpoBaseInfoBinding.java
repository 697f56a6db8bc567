/*
 * Gives typed access to three views of the layout market_view_stock_detail_ipo_base_info: a
 * StockFlagView and two TextViews, held in final public fields that the constructor sets once.
 * Callers get an instance from the static inflate overloads, which create the layout, or from
 * bind, which wraps a view that is already inflated. Each overload without a component argument
 * forwards to its counterpart, passing DataBindingUtil's default component.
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

import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.market.R;

public abstract class MarketViewStockDetailIpoBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final StockFlagView stockFlagView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValueDesc;

  /**
   * Receives the views that the subclass has already found in the inflated hierarchy and stores
   * them unchanged, so the fields are only as correct as the order of the arguments.
   */
  protected MarketViewStockDetailIpoBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StockFlagView stockFlagView, TextView tvPrice, TextView tvValueDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockFlagView = stockFlagView;
    this.tvPrice = tvPrice;
    this.tvValueDesc = tvValueDesc;
  }

  @NonNull
  public static MarketViewStockDetailIpoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns its binding. When attachToParent is false, the parent
   * only supplies layout parameters and the root is left detached.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailIpoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailIpoBaseInfoBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_ipo_base_info, parent, attachToParent, component);
  }

  @NonNull
  public static MarketViewStockDetailIpoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the root is attached nowhere and gets no layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static MarketViewStockDetailIpoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewStockDetailIpoBaseInfoBinding>inflateInternal(inflater, R.layout.market_view_stock_detail_ipo_base_info, null, false, component);
  }

  public static MarketViewStockDetailIpoBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout resource. The generic lookup result is cast to this type.
   */
  @Deprecated
  public static MarketViewStockDetailIpoBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewStockDetailIpoBaseInfoBinding)bind(component, view, R.layout.market_view_stock_detail_ipo_base_info);
  }
}
