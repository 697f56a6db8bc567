/*
 * Declares the typed views of the industry rank card: a BarGraphChart and the view for its area,
 * plus five TextViews for the title, legend, indicator name, total value and average value. It
 * also holds the static factories that produce a binding. All three factories defer to
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type. The
 * constructor only assigns views a subclass has already located.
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

/** Data binding of R.layout.market_view_industry_rank_data: the stock's industry rank card: its title, legend, indicator name, total and average values and the bar chart with its area. */
public abstract class MarketViewIndustryRankDataBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart rankChart;

  @NonNull
  public final android.view.View rankChartArea;

  @NonNull
  public final android.widget.TextView tvAverageValue;

  @NonNull
  public final android.widget.TextView tvIndicatorName;

  @NonNull
  public final android.widget.TextView tvLegend;

  @NonNull
  public final android.widget.TextView tvRankTitle;

  @NonNull
  public final android.widget.TextView tvTotalValue;

  /**
   * The seven views arrive in the same order as the subclass's bindings slots 1 to 7. Most of them
   * are TextViews, so swapping two would compile but would wire the wrong label.
   */
  protected MarketViewIndustryRankDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart rankChart, android.view.View rankChartArea, android.widget.TextView tvAverageValue, android.widget.TextView tvIndicatorName, android.widget.TextView tvLegend, android.widget.TextView tvRankTitle, android.widget.TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankChart = rankChart;
    this.rankChartArea = rankChartArea;
    this.tvAverageValue = tvAverageValue;
    this.tvIndicatorName = tvIndicatorName;
    this.tvLegend = tvLegend;
    this.tvRankTitle = tvRankTitle;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static MarketViewIndustryRankDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewIndustryRankDataBinding>inflateInternal(inflater, R.layout.market_view_industry_rank_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent, so the returned root is unattached.
   */
  @NonNull
  public static MarketViewIndustryRankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewIndustryRankDataBinding>inflateInternal(inflater, R.layout.market_view_industry_rank_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated market_view_industry_rank_data.
   */
  public static MarketViewIndustryRankDataBinding bind(@NonNull View view) {
    return (MarketViewIndustryRankDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_industry_rank_data);
  }
}
