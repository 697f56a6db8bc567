/*
 * Declares the fifteen typed view references of a data-binding layout, plus the static factories.
 * The views include two CombinedChart views, a CapsuleMenuView, a FlexboxLayout, several custom
 * views and TextViews, and two plain Views. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind. Both take DataBindingUtil's default component unless one is given, and
 * cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.FinancialEntranceView;

public abstract class MarketViewFinancialBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * primaryChart and secondaryChart share a type, so only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final CombinedChart primaryChart;

  @NonNull
  public final CombinedChart secondaryChart;

  @NonNull
  public final CapsuleMenuView capsuleMenu;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FinancialEntranceView financialEntrance;

  @NonNull
  public final FinancialTimeChoseViewNew timeChoiceView;

  @NonNull
  public final CommonStockTitleBarView stockTitleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * emptyView and emptyDataView are plain Views and are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyDataView;

  @NonNull
  public final TextView industryRankText;

  /**
   * A subclass supplies every view positionally after _localFieldCount. The four TextViews and the
   * two charts can be swapped without a compile error, so keep this order in step with any
   * subclass call.
   */
  protected MarketViewFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CombinedChart primaryChart, CombinedChart secondaryChart,
      CapsuleMenuView capsuleMenu, FlexboxLayout flexboxLayout, LinearLayout container,
      FinancialEntranceView financialEntrance, FinancialTimeChoseViewNew timeChoiceView,
      CommonStockTitleBarView stockTitleBar, TextView titleText, TextView valueText,
      TextView unitText, View emptyView, View emptyDataView, TextView industryRankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryChart = primaryChart;
    this.secondaryChart = secondaryChart;
    this.capsuleMenu = capsuleMenu;
    this.flexboxLayout = flexboxLayout;
    this.container = container;
    this.financialEntrance = financialEntrance;
    this.timeChoiceView = timeChoiceView;
    this.stockTitleBar = stockTitleBar;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.emptyView = emptyView;
    this.emptyDataView = emptyDataView;
    this.industryRankText = industryRankText;
  }

  @NonNull
  public static MarketViewFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads fill in the default component, leaving the component argument
    // to the deprecated ones.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketViewFinancialBinding>inflateInternal(inflater, R.layout.market_view_financial, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketViewFinancialBinding>inflateInternal(inflater, R.layout.market_view_financial, null, false, component);
  }

  public static MarketViewFinancialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewFinancialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the returned
    // binding is cast to this class.
    return (MarketViewFinancialBinding)bind(component, view, R.layout.market_view_financial);
  }
}
