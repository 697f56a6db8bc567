/*
 * Declares the ROE layout's view handles and its three nullable Boolean variables, with static
 * helpers that inflate the layout or bind an existing view of it. Subclasses supply the views
 * through the constructor and implement the setters. The getters here return whatever those
 * setters last stored.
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

/** Data binding of R.layout.industry_roe_info: its readers' views. */
public abstract class IndustryRoeInfoBinding extends ViewDataBinding {
  /**
   * The chart and the chart area come first in the constructor, matching slots 1 and 2 of the
   * implementing class's id table.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart roeChart;

  @NonNull
  public final android.view.View roeChartArea;

  @NonNull
  public final android.widget.TextView tvRoeMedian;

  @NonNull
  public final android.widget.TextView tvRoeMore;

  @NonNull
  public final android.widget.TextView tvRoeSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockRoeName;

  @NonNull
  public final android.widget.TextView tvStockRoeRank;

  @NonNull
  public final android.widget.TextView tvStockRoeSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockRoeValue;

  /**
   * Protected so the implementing setters can write them directly. Each stays null until it is
   * set.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Each view argument is kept in a final field. The super call receives the component, the root
   * and the count of watched observable fields.
   */
  protected IndustryRoeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart roeChart, android.view.View roeChartArea, android.widget.TextView tvRoeMedian, android.widget.TextView tvRoeMore, android.widget.TextView tvRoeSectionTitle, android.widget.TextView tvStockRoeName, android.widget.TextView tvStockRoeRank, android.widget.TextView tvStockRoeSectionTitle, android.widget.TextView tvStockRoeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roeChart = roeChart;
    this.roeChartArea = roeChartArea;
    this.tvRoeMedian = tvRoeMedian;
    this.tvRoeMore = tvRoeMore;
    this.tvRoeSectionTitle = tvRoeSectionTitle;
    this.tvStockRoeName = tvStockRoeName;
    this.tvStockRoeRank = tvStockRoeRank;
    this.tvStockRoeSectionTitle = tvStockRoeSectionTitle;
    this.tvStockRoeValue = tvStockRoeValue;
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
   * Abstract so the subclass can tie a dirty bit and a rebind request to each change.
   */
  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IndustryRoeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryRoeInfoBinding>inflateInternal(inflater, R.layout.industry_roe_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unresolved until the view is
   * added somewhere.
   */
  @NonNull
  public static IndustryRoeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryRoeInfoBinding>inflateInternal(inflater, R.layout.industry_roe_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what DataBindingUtil returns for the ROE layout, so the view must be that layout's root.
   */
  public static IndustryRoeInfoBinding bind(@NonNull View view) {
    return (IndustryRoeInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_roe_info);
  }
}
