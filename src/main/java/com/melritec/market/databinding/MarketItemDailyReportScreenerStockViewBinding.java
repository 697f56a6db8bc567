/*
 * Holds typed references to the five views of one stock row in the daily report screener and
 * offers static entry points that either inflate the market_item_daily_report_screener_stock_view
 * layout or attach to a view already built from it. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload then calls the base
 * class's bind or inflateInternal with this layout's id and casts the result. The subclass fills
 * the fields through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemDailyReportScreenerStockViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInOut;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockMarket;

  @NonNull
  public final TextView tvStockName;

  /**
   * Each view argument maps to exactly one field. Callers must pass the views in this order, not
   * the order in which the views appear in the layout.
   */
  protected MarketItemDailyReportScreenerStockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInOut, TextView tvReason, TextView tvStockCode,
      TextView tvStockMarket, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInOut = ivInOut;
    this.tvReason = tvReason;
    this.tvStockCode = tvStockCode;
    this.tvStockMarket = tvStockMarket;
    this.tvStockName = tvStockName;
  }

  /**
   * Binds with the default component. Use this on a view that was inflated from this same layout.
   */
  public static MarketItemDailyReportScreenerStockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemDailyReportScreenerStockViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDailyReportScreenerStockViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the base class picks the
    // binding type from the layout id given here.
    return (MarketItemDailyReportScreenerStockViewBinding)bind(component, view, R.layout.market_item_daily_report_screener_stock_view);
  }

  @Deprecated
  @NonNull
  public static MarketItemDailyReportScreenerStockViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout against root. When attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (MarketItemDailyReportScreenerStockViewBinding)inflateInternal(inflater, R.layout.market_item_daily_report_screener_stock_view, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemDailyReportScreenerStockViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemDailyReportScreenerStockViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, so the caller
    // must add it to a hierarchy.
    return (MarketItemDailyReportScreenerStockViewBinding)inflateInternal(inflater, R.layout.market_item_daily_report_screener_stock_view, null, false, component);
  }
}
