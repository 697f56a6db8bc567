/*
 * Holds typed references to the asset turnover card's nine views, from the bar chart and its area
 * to the stock's text fields, plus three nullable Boolean variables. Callers obtain an instance
 * through the static inflate or bind methods, then set the variables through the abstract setters.
 * The concrete subclass implements each setter by storing the value and scheduling a rebind. The
 * getters read back the stored fields directly and return null until a setter has run.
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

/** Data binding of R.layout.industry_asset_turn_info: the industry asset turnover card: section titles, the more link, the bar chart and its area, the stock's name, value and rank and the median. */
public abstract class IndustryAssetTurnInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so references taken
   * from it stay valid for the binding's lifetime.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart assetTurnChart;

  @NonNull
  public final android.view.View assetTurnChartArea;

  @NonNull
  public final android.widget.TextView tvAssetTurnMedian;

  @NonNull
  public final android.widget.TextView tvAssetTurnMore;

  @NonNull
  public final android.widget.TextView tvAssetTurnSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockAssetTurnName;

  @NonNull
  public final android.widget.TextView tvStockAssetTurnRank;

  @NonNull
  public final android.widget.TextView tvStockAssetTurnSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockAssetTurnValue;

  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Parameter order must match the order in which the subclass passes its bindings array slots.
   * Swapping two TextView arguments would compile but attach the wrong views.
   */
  protected IndustryAssetTurnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart assetTurnChart, android.view.View assetTurnChartArea, android.widget.TextView tvAssetTurnMedian, android.widget.TextView tvAssetTurnMore, android.widget.TextView tvAssetTurnSectionTitle, android.widget.TextView tvStockAssetTurnName, android.widget.TextView tvStockAssetTurnRank, android.widget.TextView tvStockAssetTurnSectionTitle, android.widget.TextView tvStockAssetTurnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetTurnChart = assetTurnChart;
    this.assetTurnChartArea = assetTurnChartArea;
    this.tvAssetTurnMedian = tvAssetTurnMedian;
    this.tvAssetTurnMore = tvAssetTurnMore;
    this.tvAssetTurnSectionTitle = tvAssetTurnSectionTitle;
    this.tvStockAssetTurnName = tvStockAssetTurnName;
    this.tvStockAssetTurnRank = tvStockAssetTurnRank;
    this.tvStockAssetTurnSectionTitle = tvStockAssetTurnSectionTitle;
    this.tvStockAssetTurnValue = tvStockAssetTurnValue;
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

  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  /**
   * Inflates industry_asset_turn_info and builds the binding with the default component.
   * attachToRoot true adds the new root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static IndustryAssetTurnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryAssetTurnInfoBinding>inflateInternal(inflater, R.layout.industry_asset_turn_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryAssetTurnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryAssetTurnInfoBinding>inflateInternal(inflater, R.layout.industry_asset_turn_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated industry_asset_turn_info layout; the result is cast
   * to this class.
   */
  public static IndustryAssetTurnInfoBinding bind(@NonNull View view) {
    return (IndustryAssetTurnInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_asset_turn_info);
  }
}
