/*
 * Holds the view handles and three nullable Boolean variables of the revenue growth rate layout.
 * It also offers static ways to inflate that layout or to bind a view that is already inflated. A
 * subclass finds the views, passes them up through the constructor and implements the three
 * setters; each getter reads back the protected field its setter writes. Both inflate overloads
 * and bind use the default component from DataBindingUtil.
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

/** Data binding of R.layout.industry_revenue_growth_rate_info: its readers' views. */
public abstract class IndustryRevenueGrowthRateInfoBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once in the constructor, so it stays the same object
   * for the whole life of the binding.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart revenueGrowthRateChart;

  @NonNull
  public final android.view.View revenueGrowthRateChartArea;

  @NonNull
  public final android.widget.TextView tvRevenueGrowthRateMedian;

  @NonNull
  public final android.widget.TextView tvRevenueGrowthRateMore;

  @NonNull
  public final android.widget.TextView tvRevenueGrowthRateSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockRevenueGrowthRateName;

  @NonNull
  public final android.widget.TextView tvStockRevenueGrowthRateRank;

  @NonNull
  public final android.widget.TextView tvStockRevenueGrowthRateSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockRevenueGrowthRateValue;

  /**
   * Null until a setter or setVariable stores a value, so callers that unbox the getter's result
   * need a null check first.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * The view arguments arrive in the slot order of the implementing class's id table.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected IndustryRevenueGrowthRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart revenueGrowthRateChart, android.view.View revenueGrowthRateChartArea, android.widget.TextView tvRevenueGrowthRateMedian, android.widget.TextView tvRevenueGrowthRateMore, android.widget.TextView tvRevenueGrowthRateSectionTitle, android.widget.TextView tvStockRevenueGrowthRateName, android.widget.TextView tvStockRevenueGrowthRateRank, android.widget.TextView tvStockRevenueGrowthRateSectionTitle, android.widget.TextView tvStockRevenueGrowthRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revenueGrowthRateChart = revenueGrowthRateChart;
    this.revenueGrowthRateChartArea = revenueGrowthRateChartArea;
    this.tvRevenueGrowthRateMedian = tvRevenueGrowthRateMedian;
    this.tvRevenueGrowthRateMore = tvRevenueGrowthRateMore;
    this.tvRevenueGrowthRateSectionTitle = tvRevenueGrowthRateSectionTitle;
    this.tvStockRevenueGrowthRateName = tvStockRevenueGrowthRateName;
    this.tvStockRevenueGrowthRateRank = tvStockRevenueGrowthRateRank;
    this.tvStockRevenueGrowthRateSectionTitle = tvStockRevenueGrowthRateSectionTitle;
    this.tvStockRevenueGrowthRateValue = tvStockRevenueGrowthRateValue;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind whenever the value
   * changes.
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

  /**
   * When a parent is passed, the root's layout parameters are built for that parent. attachToRoot
   * true also adds the inflated view to it.
   */
  @NonNull
  public static IndustryRevenueGrowthRateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryRevenueGrowthRateInfoBinding>inflateInternal(inflater, R.layout.industry_revenue_growth_rate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so layout parameters on the layout's root are not
   * resolved here.
   */
  @NonNull
  public static IndustryRevenueGrowthRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryRevenueGrowthRateInfoBinding>inflateInternal(inflater, R.layout.industry_revenue_growth_rate_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view has to be the root of the revenue growth rate
   * layout.
   */
  public static IndustryRevenueGrowthRateInfoBinding bind(@NonNull View view) {
    return (IndustryRevenueGrowthRateInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_revenue_growth_rate_info);
  }
}
