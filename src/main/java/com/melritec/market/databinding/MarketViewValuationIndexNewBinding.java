/*
 * Holds typed references to the views of the valuation index layout, all in public final fields. A
 * subclass hands them in once through the protected constructor. No variable or setter is
 * declared, so callers work on the views directly after inflating, for example filling the
 * TextViews or showing emptyView. The static inflate and bind factories go through ViewDataBinding
 * with the default binding component and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.ValuationIndexChart;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexValuesView;

/**
 * Binding for market_view_valuation_index_new: the views with ids; it declares no variables.
 * Written from MarketViewValuationIndexNewBindingImpl, which fills it.
 */
public abstract class MarketViewValuationIndexNewBinding extends ViewDataBinding {
  /**
   * chartTimeChooseView and segmentTabValuation are both CapsuleMenuView, so only the field name
   * tells the two menus apart.
   */
  @NonNull
  public final CapsuleMenuView chartTimeChooseView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final FlexboxLayout flCircleDot;

  /**
   * ivBroke, ivIndustryMedian, ivMedian, ivRange and ivStock are typed as plain View, so any
   * subtype method needs a cast by the caller.
   */
  @NonNull
  public final View ivBroke;

  @NonNull
  public final View ivIndustryMedian;

  @NonNull
  public final View ivMedian;

  @NonNull
  public final View ivRange;

  @NonNull
  public final View ivStock;

  /**
   * llIndustryMedian through llTipsContainer are LinearLayouts; hiding one of them with
   * setVisibility hides every child it holds.
   */
  @NonNull
  public final LinearLayout llIndustryMedian;

  @NonNull
  public final LinearLayout llMedian;

  @NonNull
  public final LinearLayout llPe;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTipsContainer;

  /**
   * Despite its ll prefix, llValues is a StockDetailValuationIndexValuesView, not a LinearLayout.
   */
  @NonNull
  public final StockDetailValuationIndexValuesView llValues;

  @NonNull
  public final CapsuleMenuView segmentTabValuation;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvBrokeName;

  @NonNull
  public final TextView tvIndustryMedian;

  /**
   * tvIndustryMedian1 is a separate TextView from tvIndustryMedian and from tvIndustryMedianValue,
   * so text set on one leaves the others unchanged.
   */
  @NonNull
  public final TextView tvIndustryMedian1;

  @NonNull
  public final TextView tvIndustryMedianValue;

  @NonNull
  public final TextView tvMedian;

  @NonNull
  public final TextView tvPeTitle;

  @NonNull
  public final TextView tvPeValue;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTipWarning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * viChart is the only chart in the layout; its data is set by callers on this reference.
   */
  @NonNull
  public final ValuationIndexChart viChart;

  /**
   * Arguments are matched to fields by position only. Many share a type (five View, eight
   * LinearLayout, fifteen TextView), so two swapped arguments of the same type still compile and
   * silently exchange views.
   */
  protected MarketViewValuationIndexNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CapsuleMenuView chartTimeChooseView, LinearLayout contentLayout, DataEmptyView emptyView, FlexboxLayout flCircleDot, View ivBroke, View ivIndustryMedian, View ivMedian, View ivRange, View ivStock, LinearLayout llIndustryMedian, LinearLayout llMedian, LinearLayout llPe, LinearLayout llPrice, LinearLayout llRange, LinearLayout llRank, LinearLayout llTips, LinearLayout llTipsContainer, StockDetailValuationIndexValuesView llValues, CapsuleMenuView segmentTabValuation, CommonStockTitleBarView titleBar, TextView tvBrokeName, TextView tvIndustryMedian, TextView tvIndustryMedian1, TextView tvIndustryMedianValue, TextView tvMedian, TextView tvPeTitle, TextView tvPeValue, TextView tvRange, TextView tvRankDesc, TextView tvRankTitle, TextView tvStockPrice, TextView tvTipWarning, TextView tvTitle, TextView tvUpdateTime, ValuationIndexChart viChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTimeChooseView = chartTimeChooseView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.flCircleDot = flCircleDot;
    this.ivBroke = ivBroke;
    this.ivIndustryMedian = ivIndustryMedian;
    this.ivMedian = ivMedian;
    this.ivRange = ivRange;
    this.ivStock = ivStock;
    this.llIndustryMedian = llIndustryMedian;
    this.llMedian = llMedian;
    this.llPe = llPe;
    this.llPrice = llPrice;
    this.llRange = llRange;
    this.llRank = llRank;
    this.llTips = llTips;
    this.llTipsContainer = llTipsContainer;
    this.llValues = llValues;
    this.segmentTabValuation = segmentTabValuation;
    this.titleBar = titleBar;
    this.tvBrokeName = tvBrokeName;
    this.tvIndustryMedian = tvIndustryMedian;
    this.tvIndustryMedian1 = tvIndustryMedian1;
    this.tvIndustryMedianValue = tvIndustryMedianValue;
    this.tvMedian = tvMedian;
    this.tvPeTitle = tvPeTitle;
    this.tvPeValue = tvPeValue;
    this.tvRange = tvRange;
    this.tvRankDesc = tvRankDesc;
    this.tvRankTitle = tvRankTitle;
    this.tvStockPrice = tvStockPrice;
    this.tvTipWarning = tvTipWarning;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.viChart = viChart;
  }

  @NonNull
  public static MarketViewValuationIndexNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MarketViewValuationIndexNewBinding>inflateInternal(inflater, R.layout.market_view_valuation_index_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewValuationIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<MarketViewValuationIndexNewBinding>inflateInternal(inflater, R.layout.market_view_valuation_index_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewValuationIndexNewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from market_view_valuation_index_new; the binding returned
    // is cast to this type.
    return (MarketViewValuationIndexNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_valuation_index_new);
  }
}
