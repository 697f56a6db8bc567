/*
 * Holds the views of the leverage layout (one bar chart, one area view and seven text views) plus
 * three nullable Boolean flags. Callers set the flags through abstract setters that the Impl class
 * implements. The getters read the protected fields directly, so each returns whatever the last
 * setter stored, or null if none ran. Instances come from the static inflate and bind methods,
 * which pass the default binding component.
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

/** Data binding of R.layout.industry_leverage_info: the industry leverage card: section titles, the more link, the bar chart and its area, the stock's name, value and rank and the median. */
public abstract class IndustryLeverageInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart leverageChart;

  @NonNull
  public final android.view.View leverageChartArea;

  @NonNull
  public final android.widget.TextView tvLeverageMedian;

  @NonNull
  public final android.widget.TextView tvLeverageMore;

  @NonNull
  public final android.widget.TextView tvLeverageSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockLeverageName;

  @NonNull
  public final android.widget.TextView tvStockLeverageRank;

  @NonNull
  public final android.widget.TextView tvStockLeverageSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockLeverageValue;

  /**
   * Marked bindable, which gives it the BR.isAll id that the setter reports through
   * notifyPropertyChanged.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Receives each view already located by the subclass and stores it in its final field. The
   * parameter order has to match the slot order the subclass passes, chart first and stock value
   * last.
   */
  protected IndustryLeverageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart leverageChart, android.view.View leverageChartArea, android.widget.TextView tvLeverageMedian, android.widget.TextView tvLeverageMore, android.widget.TextView tvLeverageSectionTitle, android.widget.TextView tvStockLeverageName, android.widget.TextView tvStockLeverageRank, android.widget.TextView tvStockLeverageSectionTitle, android.widget.TextView tvStockLeverageValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leverageChart = leverageChart;
    this.leverageChartArea = leverageChartArea;
    this.tvLeverageMedian = tvLeverageMedian;
    this.tvLeverageMore = tvLeverageMore;
    this.tvLeverageSectionTitle = tvLeverageSectionTitle;
    this.tvStockLeverageName = tvStockLeverageName;
    this.tvStockLeverageRank = tvStockLeverageRank;
    this.tvStockLeverageSectionTitle = tvStockLeverageSectionTitle;
    this.tvStockLeverageValue = tvStockLeverageValue;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind; null is
   * accepted.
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
  public static IndustryLeverageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is no
    // parent to join and nothing is attached.
    return ViewDataBinding.<IndustryLeverageInfoBinding>inflateInternal(inflater, R.layout.industry_leverage_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryLeverageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryLeverageInfoBinding>inflateInternal(inflater, R.layout.industry_leverage_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IndustryLeverageInfoBinding bind(@NonNull View view) {
    // Expects the root view of this layout and casts the base result to this type.
    return (IndustryLeverageInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_leverage_info);
  }
}
