/*
 * Exposes five views of item_live_trading_drawer_stock: two change TextViews, a stock count
 * TextView, a background view and a MinutesChartView. It also holds a bindable HotSecurities
 * variable, data. The getter returns mData. Setting it is left to the subclass, which marks it
 * dirty and schedules a rebind. Static inflate and bind methods create or attach the binding via
 * DataBindingUtil with the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_live_trading_drawer_stock: its readers' views. */
public abstract class ItemLiveTradingDrawerStockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChangePercent;

  @NonNull
  public final android.widget.TextView tvChangePrice;

  @NonNull
  public final android.widget.TextView tvStockCount;

  @NonNull
  public final android.view.View viewBackground;

  /**
   * Typed as the chart class, so callers can use its own methods without a cast.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.MinutesChartView viewMinuteChart;

  @Bindable
  protected com.melritec.market.mvvm.entity.HotSecurities mData;

  /**
   * The view parameters arrive in the same order as the subclass's binding slots 1 to 5.
   */
  protected ItemLiveTradingDrawerStockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvChangePercent, android.widget.TextView tvChangePrice, android.widget.TextView tvStockCount, android.view.View viewBackground, com.melritec.common.uiLib.chart.MinutesChartView viewMinuteChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangePercent = tvChangePercent;
    this.tvChangePrice = tvChangePrice;
    this.tvStockCount = tvStockCount;
    this.viewBackground = viewBackground;
    this.viewMinuteChart = viewMinuteChart;
  }

  public abstract void setData(@Nullable com.melritec.market.mvvm.entity.HotSecurities data);

  @Nullable
  public com.melritec.market.mvvm.entity.HotSecurities getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveTradingDrawerStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemLiveTradingDrawerStockBinding>inflateInternal(inflater, R.layout.item_live_trading_drawer_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveTradingDrawerStockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLiveTradingDrawerStockBinding>inflateInternal(inflater, R.layout.item_live_trading_drawer_stock, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveTradingDrawerStockBinding bind(@NonNull View view) {
    // The layout id lets DataBindingUtil choose the binding class; the result is cast to this
    // type.
    return (ItemLiveTradingDrawerStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_trading_drawer_stock);
  }
}
