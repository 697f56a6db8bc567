/*
 * Exposes the net profit growth rate layout's views (one bar chart, one plain area view and seven
 * text views) in public final fields. It also keeps three nullable Boolean flags behind abstract
 * setters that a subclass implements. Getters read the fields directly and yield null until the
 * matching setter runs. The static inflate and bind methods always use the default binding
 * component, so no custom component reaches this layout through them.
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

/** Data binding of R.layout.industry_net_profit_growth_rate_info: the industry net profit growth rate card: section titles, the more link, the bar chart and its area, the stock's name, value and rank and the median. */
public abstract class IndustryNetProfitGrowthRateInfoBinding extends ViewDataBinding {
  /**
   * Typed as the shared library's chart class, so the view inflated at this id must be that class
   * or a subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart netProfitGrowthRateChart;

  /**
   * Declared as a plain View, so any view type at this id passes the cast.
   */
  @NonNull
  public final android.view.View netProfitGrowthRateChartArea;

  @NonNull
  public final android.widget.TextView tvNetProfitGrowthRateMedian;

  @NonNull
  public final android.widget.TextView tvNetProfitGrowthRateMore;

  @NonNull
  public final android.widget.TextView tvNetProfitGrowthRateSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockNetProfitGrowthRateName;

  @NonNull
  public final android.widget.TextView tvStockNetProfitGrowthRateRank;

  @NonNull
  public final android.widget.TextView tvStockNetProfitGrowthRateSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockNetProfitGrowthRateValue;

  /**
   * A boxed Boolean rather than a boolean, so null is a legal value: either no setter has run or
   * null was set.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * The nine view parameters must come in the same order the subclass reads its slots, chart first
   * and stock value last.
   */
  protected IndustryNetProfitGrowthRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart netProfitGrowthRateChart, android.view.View netProfitGrowthRateChartArea, android.widget.TextView tvNetProfitGrowthRateMedian, android.widget.TextView tvNetProfitGrowthRateMore, android.widget.TextView tvNetProfitGrowthRateSectionTitle, android.widget.TextView tvStockNetProfitGrowthRateName, android.widget.TextView tvStockNetProfitGrowthRateRank, android.widget.TextView tvStockNetProfitGrowthRateSectionTitle, android.widget.TextView tvStockNetProfitGrowthRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netProfitGrowthRateChart = netProfitGrowthRateChart;
    this.netProfitGrowthRateChartArea = netProfitGrowthRateChartArea;
    this.tvNetProfitGrowthRateMedian = tvNetProfitGrowthRateMedian;
    this.tvNetProfitGrowthRateMore = tvNetProfitGrowthRateMore;
    this.tvNetProfitGrowthRateSectionTitle = tvNetProfitGrowthRateSectionTitle;
    this.tvStockNetProfitGrowthRateName = tvStockNetProfitGrowthRateName;
    this.tvStockNetProfitGrowthRateRank = tvStockNetProfitGrowthRateRank;
    this.tvStockNetProfitGrowthRateSectionTitle = tvStockNetProfitGrowthRateSectionTitle;
    this.tvStockNetProfitGrowthRateValue = tvStockNetProfitGrowthRateValue;
  }

  public abstract void setIsAll(@Nullable java.lang.Boolean isAll);

  @Nullable
  public java.lang.Boolean getIsAll() {
    return mIsAll;
  }

  /**
   * An implementation records the value, flags it dirty, notifies property listeners and asks for
   * a rebind.
   */
  public abstract void setIsStock(@Nullable java.lang.Boolean isStock);

  @Nullable
  public java.lang.Boolean getIsStock() {
    return mIsStock;
  }

  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  @NonNull
  public static IndustryNetProfitGrowthRateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only takes effect when a parent is given.
    return ViewDataBinding.<IndustryNetProfitGrowthRateInfoBinding>inflateInternal(inflater, R.layout.industry_net_profit_growth_rate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryNetProfitGrowthRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryNetProfitGrowthRateInfoBinding>inflateInternal(inflater, R.layout.industry_net_profit_growth_rate_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryNetProfitGrowthRateInfoBinding bind(@NonNull View view) {
    // view should be the root of this layout; the result of the base lookup is cast to this type.
    return (IndustryNetProfitGrowthRateInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_net_profit_growth_rate_info);
  }
}
