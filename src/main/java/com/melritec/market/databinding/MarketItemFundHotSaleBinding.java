/*
 * Holds typed references to the row's views and offers static ways to create the binding. The
 * binding comes either from inflating the layout or from wrapping a view that was already inflated
 * from it. Each public overload fills in the default DataBindingComponent and forwards to a
 * deprecated overload that takes the component explicitly. Those overloads call the
 * ViewDataBinding helpers with this layout's id. The fields are set once, in the constructor,
 * which a subclass calls after it has located the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Data binding of R.layout.market_item_fund_hot_sale (no variables): a hot-sale fund's row with its rank badge, name, return, period, currency, asset class, risk level and performance line.
 */
public abstract class MarketItemFundHotSaleBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor; callers change the views' contents,
   * not the references.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.MinutesChartView chart;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPeriod;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvRate;

  @NonNull
  public final android.widget.TextView tvRisk;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Stores the views in the order given; several parameters share the TextView type, so a swapped
   * argument still compiles and the order must follow the parameter names.
   */
  protected MarketItemFundHotSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.MinutesChartView chart, android.widget.TextView tvCurrency, android.widget.TextView tvName, android.widget.TextView tvPeriod, android.widget.TextView tvRank, android.widget.TextView tvRate, android.widget.TextView tvRisk, android.widget.TextView tvTag) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvRisk = tvRisk;
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot true the new view is added to root; with false root only supplies layout
   * parameters. In both cases the new view's binding is returned.
   */
  @NonNull
  public static MarketItemFundHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MarketItemFundHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the view is expected to be that layout's root.
   */
  public static MarketItemFundHotSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemFundHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is the DataBindingComponent handed to the binding being
    // created.
    return ViewDataBinding.<MarketItemFundHotSaleBinding>inflateInternal(inflater, R.layout.market_item_fund_hot_sale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketItemFundHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<MarketItemFundHotSaleBinding>inflateInternal(inflater, R.layout.market_item_fund_hot_sale, null, false, component);
  }

  @Deprecated
  public static MarketItemFundHotSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout; the cast assumes the result belongs
    // to this layout.
    return (MarketItemFundHotSaleBinding)bind(component, view, R.layout.market_item_fund_hot_sale);
  }
}
