/*
 * Declares the typed handle for stock_detail_lbscore_compare_share_view. It holds public final
 * references to the layout's views and one nested header binding, two @Bindable nullable Boolean
 * variables, and static factories that inflate or bind the layout. Getters read the protected
 * fields directly. Setters are abstract, so storing a value, marking it dirty and scheduling a
 * rebind are done by the concrete subclass. Every factory resolves to inflateInternal or the
 * protected bind with this layout's resource id.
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

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestScoreView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;

public abstract class StockDetailLbscoreCompareShareViewBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart barChart;

  /**
   * Holds the binding of the included compare-score header. The subclass links it as a contained
   * binding and executes it at the end of every pass.
   */
  @NonNull
  public final ItemStockDetailCompareScoreHeaderBinding scoreHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the rank list that, together with industryRankTitle, receives the showIndustryRank value
   * in the subclass.
   */
  @NonNull
  public final RecyclerView industryRankList;

  @NonNull
  public final StockDetailInvestScoreView investScoreView;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final StockDetailPolicyView policyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView industryRankTitle;

  @NonNull
  public final AppCompatTextView updateTimeView;

  /**
   * Written only through setShowChart. It is null until set, and the subclass treats null as false
   * when binding.
   */
  @Bindable
  protected Boolean mShowChart;

  /**
   * Written only through setShowIndustryRank. Its value is applied to both industryRankList and
   * industryRankTitle.
   */
  @Bindable
  protected Boolean mShowIndustryRank;

  /**
   * The subclass passes 1 as _localFieldCount, giving one observed slot for the header binding.
   */
  protected StockDetailLbscoreCompareShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarGraphChart barChart,
      ItemStockDetailCompareScoreHeaderBinding scoreHeader, RecyclerView recyclerView,
      RecyclerView industryRankList, StockDetailInvestScoreView investScoreView,
      LBTabSegment segmentTab, CommonStockShareTitleView shareTitle,
      StockDetailPolicyView policyView, TextView titleView, TextView industryRankTitle,
      AppCompatTextView updateTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.scoreHeader = scoreHeader;
    this.recyclerView = recyclerView;
    this.industryRankList = industryRankList;
    this.investScoreView = investScoreView;
    this.segmentTab = segmentTab;
    this.shareTitle = shareTitle;
    this.policyView = policyView;
    this.titleView = titleView;
    this.industryRankTitle = industryRankTitle;
    this.updateTimeView = updateTimeView;
  }

  @NonNull
  public static StockDetailLbscoreCompareShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreCompareShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params, and with attachToRoot true the inflated view
    // is also added to it.
    return ViewDataBinding.<StockDetailLbscoreCompareShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_compare_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static StockDetailLbscoreCompareShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreCompareShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<StockDetailLbscoreCompareShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_compare_share_view, null, false, component);
  }

  public static StockDetailLbscoreCompareShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailLbscoreCompareShareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from stock_detail_lbscore_compare_share_view, because
    // the lookup is keyed by that layout id.
    return (StockDetailLbscoreCompareShareViewBinding)bind(component, view, R.layout.stock_detail_lbscore_compare_share_view);
  }

  @Nullable
  public Boolean getShowChart() {
    // Returns the stored object as it is, which may be null. Nothing is unboxed here.
    return mShowChart;
  }

  /**
   * An implementation must store the value in mShowChart before binding runs, because the binding
   * pass reads that field.
   */
  public abstract void setShowChart(@Nullable Boolean ShowChart);

  @Nullable
  public Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  public abstract void setShowIndustryRank(@Nullable Boolean ShowIndustryRank);
}
