/*
 * Declares the data-binding contract for a valuation-rank list item: typed references to its root,
 * minutes chart, name/code view, rank text and value text, plus one bindable item variable. The
 * subclass ItemStockDetailValuationRankBindingImpl implements setItem and turns the item into view
 * updates. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload that takes one. That
 * overload hands the item_stock_detail_valuation_rank layout to ViewDataBinding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean;

public abstract class ItemStockDetailValuationRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MinutesChartView minutesChart;

  @NonNull
  public final CommonStockNameCodeView nameCodeView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView valueText;

  /**
   * Written only by the subclass's setItem. It is null until set, and getItem returns it as
   * stored.
   */
  @Bindable
  protected StockValuationIndustryRankItemBean item;

  protected ItemStockDetailValuationRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MinutesChartView minutesChart, CommonStockNameCodeView nameCodeView,
      TextView rankText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.minutesChart = minutesChart;
    this.nameCodeView = nameCodeView;
    this.rankText = rankText;
    this.valueText = valueText;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Setting null clears the
   * rank text on the next binding pass.
   */
  public abstract void setItem(@Nullable StockValuationIndustryRankItemBean item);

  @Nullable
  public StockValuationIndustryRankItemBean getItem() {
    return item;
  }

  @NonNull
  public static ItemStockDetailValuationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, which is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockDetailValuationRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockDetailValuationRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockDetailValuationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. The generic type
    // argument fixes the returned class.
    return ViewDataBinding.<ItemStockDetailValuationRankBinding>inflateInternal(inflater, R.layout.item_stock_detail_valuation_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockDetailValuationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockDetailValuationRankBinding>inflateInternal(inflater, R.layout.item_stock_detail_valuation_rank, null, false, component);
  }

  @Deprecated
  public static ItemStockDetailValuationRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts the result to this
    // abstract type.
    return (ItemStockDetailValuationRankBinding)bind(component, view, R.layout.item_stock_detail_valuation_rank);
  }
}
