/*
 * Abstract data-binding type for fragment_stock_detail_compare_analysis. It exposes a bar chart,
 * two nested bindings, two RecyclerViews, several text views, an invest-score view and a refresh
 * layout, plus two nullable Boolean layout variables, showChart and showIndustryRank. The getters
 * read the protected variable fields, and the setters are left abstract for the concrete binding.
 * The static inflate and bind overloads end in inflateInternal or ViewDataBinding.bind with this
 * layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStockDetailCompareAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart barGraphChart;

  /**
   * A nested binding for an included score region, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemStockDetailCompareScoreBinding compareScoreBinding;

  @NonNull
  public final TextView firstTextView;

  /**
   * A nested binding for the score header region, reached the same way as compareScoreBinding.
   */
  @NonNull
  public final ItemStockDetailCompareScoreHeaderBinding compareScoreHeaderBinding;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final StockDetailInvestScoreView investScoreView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected Boolean showChart;

  /**
   * This is the second layout variable. Like showChart it is null until its setter is called.
   */
  @Bindable
  protected Boolean showIndustryRank;

  protected FragmentStockDetailCompareAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarGraphChart barGraphChart,
      ItemStockDetailCompareScoreBinding compareScoreBinding, TextView firstTextView,
      ItemStockDetailCompareScoreHeaderBinding compareScoreHeaderBinding,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      StockDetailInvestScoreView investScoreView, SmartRefreshLayout refreshLayout,
      TextView secondTextView, TextView thirdTextView, AppCompatTextView titleTextView) {
    // The base class sizes its observer slots from _localFieldCount. The two variables are
    // separate fields and do not count toward it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barGraphChart = barGraphChart;
    this.compareScoreBinding = compareScoreBinding;
    this.firstTextView = firstTextView;
    this.compareScoreHeaderBinding = compareScoreHeaderBinding;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.investScoreView = investScoreView;
    this.refreshLayout = refreshLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * getShowChart only returns the protected field, so it reflects what this subclass setter
   * stored, or null if it was never called.
   */
  public abstract void setShowChart(@Nullable Boolean showChart);

  @Nullable
  public Boolean getShowChart() {
    return showChart;
  }

  /**
   * Like setShowChart, this is left to the subclass. getShowIndustryRank returns the stored field,
   * or null if nothing has been set.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  @Nullable
  public Boolean getShowIndustryRank() {
    return showIndustryRank;
  }

  @NonNull
  public static FragmentStockDetailCompareAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the caller must add the root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockDetailCompareAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_stock_detail_compare_analysis and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentStockDetailCompareAnalysisBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_compare_analysis, null, false, component);
  }

  @NonNull
  public static FragmentStockDetailCompareAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload lets the caller pass the parent and the attach choice and adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockDetailCompareAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentStockDetailCompareAnalysisBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_compare_analysis, root, attachToRoot, component);
  }

  public static FragmentStockDetailCompareAnalysisBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockDetailCompareAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id lets the base class
    // choose the matching binding class.
    return (FragmentStockDetailCompareAnalysisBinding)bind(component, view, R.layout.fragment_stock_detail_compare_analysis);
  }
}
