/*
 * Declares the data-binding holder for activity_stock_detail_score_analysis, which exposes sixteen
 * views and two Boolean layout variables, showIndustryRank and showInfo. The concrete subclass
 * hands the views to the constructor, and they stay fixed after that. The variables live in
 * protected fields whose setters are abstract, so the subclass decides how a new value marks the
 * layout for rebinding. The static bind and inflate overloads end in the library's bind or
 * inflateInternal for this layout id and cast the subclass the library returns. The short forms
 * pass DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockDetailLearnMoreView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class ActivityStockDetailScoreAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarGraphChart barGraphChart;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView icQuote;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final StockDetailInvestScoreView stockDetailInvestScoreView;

  @NonNull
  public final StockDetailLearnMoreView stockDetailLearnMoreView;

  @NonNull
  public final Space stockSpacer;

  @NonNull
  public final StockDetailPolicyView stockDetailPolicyView;

  @NonNull
  public final SwitchButton tabStockDetail;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Nothing in this class assigns it,
   * so it stays null until the subclass stores a value.
   */
  @Bindable
  protected Boolean mShowIndustryRank;

  /**
   * Follows the same nullable rule as mShowIndustryRank and is read back through getShowInfo.
   */
  @Bindable
  protected Boolean mShowInfo;

  /**
   * Receives the views in the same order as the fields are declared, from appBarLayout through
   * viewPager. _localFieldCount is the number of observable fields that the base class tracks.
   */
  protected ActivityStockDetailScoreAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BarGraphChart barGraphChart,
      CustomTitleBar customTitleBar, ImageView icQuote, LinearLayout llContent,
      CoordinatorLayout mainContent, RecyclerView recyclerView, LinearLayout rlBottom,
      StockDetailInvestScoreView stockDetailInvestScoreView,
      StockDetailLearnMoreView stockDetailLearnMoreView, Space stockSpacer,
      StockDetailPolicyView stockDetailPolicyView, SwitchButton tabStockDetail,
      TextView tvIndustryName, TextView tvStockName, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barGraphChart = barGraphChart;
    this.customTitleBar = customTitleBar;
    this.icQuote = icQuote;
    this.llContent = llContent;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.stockDetailInvestScoreView = stockDetailInvestScoreView;
    this.stockDetailLearnMoreView = stockDetailLearnMoreView;
    this.stockSpacer = stockSpacer;
    this.stockDetailPolicyView = stockDetailPolicyView;
    this.tabStockDetail = tabStockDetail;
    this.tvIndustryName = tvIndustryName;
    this.tvStockName = tvStockName;
    this.viewPager = viewPager;
  }

  public static ActivityStockDetailScoreAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailScoreAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library must recognise the view as this layout's root in order to construct the concrete
    // subclass, which is then cast.
    return (ActivityStockDetailScoreAnalysisBinding)bind(component, view, R.layout.activity_stock_detail_score_analysis);
  }

  @NonNull
  public static ActivityStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStockDetailScoreAnalysisBinding)inflateInternal(inflater, R.layout.activity_stock_detail_score_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStockDetailScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return (ActivityStockDetailScoreAnalysisBinding)inflateInternal(inflater, R.layout.activity_stock_detail_score_analysis, null, false, component);
  }

  @Nullable
  public Boolean getShowIndustryRank() {
    // Returns the stored value as it is, including null before any value has been set.
    return mShowIndustryRank;
  }

  /**
   * Left to the concrete subclass. It accepts null, which matches the nullable field it backs.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean ShowIndustryRank);

  @Nullable
  public Boolean getShowInfo() {
    return mShowInfo;
  }

  /**
   * Like setShowIndustryRank, this setter is left to the subclass and accepts null.
   */
  public abstract void setShowInfo(@Nullable Boolean ShowInfo);
}
