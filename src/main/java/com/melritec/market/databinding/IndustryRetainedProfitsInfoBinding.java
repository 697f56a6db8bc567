/*
 * Holds the retained profits layout's eleven views (one bar chart, one area view and nine text
 * views, among them an average, a total and a total label) together with three nullable Boolean
 * flags. Setters for the flags are abstract, and getters return the stored field, null before any
 * set. The static inflate and bind methods produce instances using the default binding component.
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

/** Data binding of R.layout.industry_retained_profits_info: its readers' views. */
public abstract class IndustryRetainedProfitsInfoBinding extends ViewDataBinding {
  /**
   * Must be the shared library's chart class or a subclass, since the binding stores it under that
   * type.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart retainedProfitsChart;

  @NonNull
  public final android.view.View retainedProfitsChartArea;

  @NonNull
  public final android.widget.TextView tvRetainedProfitsAverage;

  @NonNull
  public final android.widget.TextView tvRetainedProfitsMore;

  @NonNull
  public final android.widget.TextView tvRetainedProfitsSectionTitle;

  /**
   * The total and its label are two separate views, so each can be updated on its own.
   */
  @NonNull
  public final android.widget.TextView tvRetainedProfitsTotal;

  @NonNull
  public final android.widget.TextView tvRetainedProfitsTotalLabel;

  @NonNull
  public final android.widget.TextView tvStockRetainedProfitsName;

  @NonNull
  public final android.widget.TextView tvStockRetainedProfitsRank;

  @NonNull
  public final android.widget.TextView tvStockRetainedProfitsSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockRetainedProfitsValue;

  /**
   * A boxed Boolean, so null is a valid state alongside true and false.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Eleven views come in, chart first and stock value last; a subclass must pass them in exactly
   * this order, because they are matched by position.
   */
  protected IndustryRetainedProfitsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart retainedProfitsChart, android.view.View retainedProfitsChartArea, android.widget.TextView tvRetainedProfitsAverage, android.widget.TextView tvRetainedProfitsMore, android.widget.TextView tvRetainedProfitsSectionTitle, android.widget.TextView tvRetainedProfitsTotal, android.widget.TextView tvRetainedProfitsTotalLabel, android.widget.TextView tvStockRetainedProfitsName, android.widget.TextView tvStockRetainedProfitsRank, android.widget.TextView tvStockRetainedProfitsSectionTitle, android.widget.TextView tvStockRetainedProfitsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retainedProfitsChart = retainedProfitsChart;
    this.retainedProfitsChartArea = retainedProfitsChartArea;
    this.tvRetainedProfitsAverage = tvRetainedProfitsAverage;
    this.tvRetainedProfitsMore = tvRetainedProfitsMore;
    this.tvRetainedProfitsSectionTitle = tvRetainedProfitsSectionTitle;
    this.tvRetainedProfitsTotal = tvRetainedProfitsTotal;
    this.tvRetainedProfitsTotalLabel = tvRetainedProfitsTotalLabel;
    this.tvStockRetainedProfitsName = tvStockRetainedProfitsName;
    this.tvStockRetainedProfitsRank = tvStockRetainedProfitsRank;
    this.tvStockRetainedProfitsSectionTitle = tvStockRetainedProfitsSectionTitle;
    this.tvStockRetainedProfitsValue = tvStockRetainedProfitsValue;
  }

  /**
   * An implementation stores the value, flags it dirty and schedules a rebind; null is accepted.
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
  public static IndustryRetainedProfitsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<IndustryRetainedProfitsInfoBinding>inflateInternal(inflater, R.layout.industry_retained_profits_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryRetainedProfitsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so a parent's layout parameters do not apply.
    return ViewDataBinding.<IndustryRetainedProfitsInfoBinding>inflateInternal(inflater, R.layout.industry_retained_profits_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryRetainedProfitsInfoBinding bind(@NonNull View view) {
    // view must be the root of this layout; the base lookup's result is cast to this type.
    return (IndustryRetainedProfitsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_retained_profits_info);
  }
}
