/*
 * Declares the typed handle for the stock_detail_lbscore_analyst_share_view layout. It holds
 * eleven public final references to the layout's views and to two nested bindings for included
 * layouts, plus static factories that inflate or bind the layout. Each factory ends in
 * ViewDataBinding.inflateInternal or the protected bind, using this layout's resource id, and
 * casts the result. The concrete subclass built there fills the fields through the protected
 * constructor. No bindable variables are declared here.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView;

public abstract class StockDetailLbscoreAnalystShareViewBinding extends ViewDataBinding {
  @NonNull
  public final BarGraphChart barChart;

  /**
   * Holds the binding of an included layout rather than a plain view. The subclass registers it as
   * a contained binding, so its passes run together with this one.
   */
  @NonNull
  public final ItemStockDetailStyleScoreHeaderBinding scoreHeader;

  /**
   * Holds the second included layout's binding. The subclass runs it before scoreHeader on each
   * pass.
   */
  @NonNull
  public final IncludeLayoutStockScoreBinding layoutScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScoreCompareSummaryView scoreCompareSummary;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final StockDetailPolicyView policyView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView seasonView;

  @NonNull
  public final AppCompatTextView seasonHistoryView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its observed-field slots. The
   * subclass passes 2, one slot for each nested binding.
   */
  protected StockDetailLbscoreAnalystShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarGraphChart barChart,
      ItemStockDetailStyleScoreHeaderBinding scoreHeader, IncludeLayoutStockScoreBinding layoutScore,
      RecyclerView recyclerView, ScoreCompareSummaryView scoreCompareSummary,
      LBTabSegment segmentTab, CommonStockShareTitleView shareTitle,
      StockDetailPolicyView policyView, TextView titleView,
      AppCompatTextView seasonView, AppCompatTextView seasonHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.scoreHeader = scoreHeader;
    this.layoutScore = layoutScore;
    this.recyclerView = recyclerView;
    this.scoreCompareSummary = scoreCompareSummary;
    this.segmentTab = segmentTab;
    this.shareTitle = shareTitle;
    this.policyView = policyView;
    this.titleView = titleView;
    this.seasonView = seasonView;
    this.seasonHistoryView = seasonHistoryView;
  }

  @NonNull
  public static StockDetailLbscoreAnalystShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreAnalystShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params, and with attachToRoot true the inflated view
    // is also added to it.
    return ViewDataBinding.<StockDetailLbscoreAnalystShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_analyst_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static StockDetailLbscoreAnalystShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailLbscoreAnalystShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<StockDetailLbscoreAnalystShareViewBinding>inflateInternal(inflater, R.layout.stock_detail_lbscore_analyst_share_view, null, false, component);
  }

  public static StockDetailLbscoreAnalystShareViewBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailLbscoreAnalystShareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from stock_detail_lbscore_analyst_share_view,
    // because the lookup is keyed by that layout id.
    return (StockDetailLbscoreAnalystShareViewBinding)bind(component, view, R.layout.stock_detail_lbscore_analyst_share_view);
  }
}
