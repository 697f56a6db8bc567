/*
 * Exposes the stock dividend layout's views and three nullable Boolean variables. It also has
 * static helpers that inflate the layout or bind a view already built from it. The implementing
 * class passes the found views to the constructor and writes the variables through its setters.
 * The getters here read those fields back unchanged.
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

/** Data binding of R.layout.industry_stock_dividend_info: its readers' views. */
public abstract class IndustryStockDividendInfoBinding extends ViewDataBinding {
  /**
   * The chart and the view that holds it take constructor positions one and two, which the
   * implementing class fills from slots 1 and 2.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart chartStockDividend;

  @NonNull
  public final android.view.View layoutStockDividendChart;

  @NonNull
  public final android.widget.TextView tvStockDividendMedian;

  @NonNull
  public final android.widget.TextView tvStockDividendMore;

  @NonNull
  public final android.widget.TextView tvStockDividendName;

  @NonNull
  public final android.widget.TextView tvStockDividendRank;

  @NonNull
  public final android.widget.TextView tvStockDividendSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockDividendValue;

  /**
   * This is the last constructor argument, filled from slot 9 of the implementing class's id
   * table.
   */
  @NonNull
  public final android.widget.TextView tvStockStockDividendSectionTitle;

  /**
   * Written by the subclass setters and read by the getters. Null until first set.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Each view is stored in a final field after the super call, so the handles stay fixed for the
   * life of the binding.
   */
  protected IndustryStockDividendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart chartStockDividend, android.view.View layoutStockDividendChart, android.widget.TextView tvStockDividendMedian, android.widget.TextView tvStockDividendMore, android.widget.TextView tvStockDividendName, android.widget.TextView tvStockDividendRank, android.widget.TextView tvStockDividendSectionTitle, android.widget.TextView tvStockDividendValue, android.widget.TextView tvStockStockDividendSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartStockDividend = chartStockDividend;
    this.layoutStockDividendChart = layoutStockDividendChart;
    this.tvStockDividendMedian = tvStockDividendMedian;
    this.tvStockDividendMore = tvStockDividendMore;
    this.tvStockDividendName = tvStockDividendName;
    this.tvStockDividendRank = tvStockDividendRank;
    this.tvStockDividendSectionTitle = tvStockDividendSectionTitle;
    this.tvStockDividendValue = tvStockDividendValue;
    this.tvStockStockDividendSectionTitle = tvStockStockDividendSectionTitle;
  }

  public abstract void setIsAll(@Nullable java.lang.Boolean isAll);

  @Nullable
  public java.lang.Boolean getIsAll() {
    return mIsAll;
  }

  public abstract void setIsStock(@Nullable java.lang.Boolean isStock);

  @Nullable
  public java.lang.Boolean getIsStock() {
    return mIsStock;
  }

  /**
   * Abstract so each change can also set the subclass's dirty bit and request a rebind.
   */
  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  /**
   * When root is given, it shapes the layout parameters, and attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static IndustryStockDividendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryStockDividendInfoBinding>inflateInternal(inflater, R.layout.industry_stock_dividend_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static IndustryStockDividendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryStockDividendInfoBinding>inflateInternal(inflater, R.layout.industry_stock_dividend_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must be the root of the stock dividend
   * layout.
   */
  public static IndustryStockDividendInfoBinding bind(@NonNull View view) {
    return (IndustryStockDividendInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_stock_dividend_info);
  }
}
