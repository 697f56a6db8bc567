/*
 * Declares the net profit margin card's views as public final fields, and three Boolean flags with
 * getters here and abstract setters left to a subclass. A caller gets an instance through inflate
 * or bind, reads or configures the views, and sets the flags. Each getter returns the last value
 * stored, or null before the first set.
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

/** Data binding of R.layout.industry_net_profit_margin_info: the industry net profit margin card: section titles, the more link, the bar chart and its area, the stock's name, value and rank and the median. */
public abstract class IndustryNetProfitMarginInfoBinding extends ViewDataBinding {
  /**
   * The chart view must be of the shared library's chart class, since the subclass constructor
   * casts to it.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart netProfitMarginChart;

  /**
   * Held as a plain View, so the layout may use any view type at this id.
   */
  @NonNull
  public final android.view.View netProfitMarginChartArea;

  @NonNull
  public final android.widget.TextView tvNetProfitMarginMedian;

  @NonNull
  public final android.widget.TextView tvNetProfitMarginMore;

  @NonNull
  public final android.widget.TextView tvNetProfitMarginSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockNetProfitMarginName;

  @NonNull
  public final android.widget.TextView tvStockNetProfitMarginRank;

  @NonNull
  public final android.widget.TextView tvStockNetProfitMarginSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockNetProfitMarginValue;

  /**
   * Each flag field is bindable, which gives it a BR id that its setter reports through
   * notifyPropertyChanged.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Stores each located view in its field. super receives the binding component, root and local
   * field count before any field is assigned, as Java requires.
   */
  protected IndustryNetProfitMarginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart netProfitMarginChart, android.view.View netProfitMarginChartArea, android.widget.TextView tvNetProfitMarginMedian, android.widget.TextView tvNetProfitMarginMore, android.widget.TextView tvNetProfitMarginSectionTitle, android.widget.TextView tvStockNetProfitMarginName, android.widget.TextView tvStockNetProfitMarginRank, android.widget.TextView tvStockNetProfitMarginSectionTitle, android.widget.TextView tvStockNetProfitMarginValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netProfitMarginChart = netProfitMarginChart;
    this.netProfitMarginChartArea = netProfitMarginChartArea;
    this.tvNetProfitMarginMedian = tvNetProfitMarginMedian;
    this.tvNetProfitMarginMore = tvNetProfitMarginMore;
    this.tvNetProfitMarginSectionTitle = tvNetProfitMarginSectionTitle;
    this.tvStockNetProfitMarginName = tvStockNetProfitMarginName;
    this.tvStockNetProfitMarginRank = tvStockNetProfitMarginRank;
    this.tvStockNetProfitMarginSectionTitle = tvStockNetProfitMarginSectionTitle;
    this.tvStockNetProfitMarginValue = tvStockNetProfitMarginValue;
  }

  /**
   * The Impl class stores the value without comparing it to the old one, so setting the same value
   * again still marks it dirty and schedules a rebind.
   */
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

  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  @NonNull
  public static IndustryNetProfitMarginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // root comes back unattached.
    return ViewDataBinding.<IndustryNetProfitMarginInfoBinding>inflateInternal(inflater, R.layout.industry_net_profit_margin_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryNetProfitMarginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<IndustryNetProfitMarginInfoBinding>inflateInternal(inflater, R.layout.industry_net_profit_margin_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryNetProfitMarginInfoBinding bind(@NonNull View view) {
    // Takes an already inflated root of this layout instead of inflating a new tree.
    return (IndustryNetProfitMarginInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_net_profit_margin_info);
  }
}
