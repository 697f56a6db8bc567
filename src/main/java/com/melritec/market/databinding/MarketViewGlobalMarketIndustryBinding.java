/*
 * Declares the typed views of the global market industries card: a tab indicator, a "more" view,
 * the leading-industry view, the heat-map split layout and a placeholder view. It also holds the
 * static factories that produce a binding. Both inflate overloads and bind defer to
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type. The
 * constructor only assigns the five views a subclass has already found, in parameter order.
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

/** Data binding of R.layout.market_view_global_market_industry: the global market industries card (its tabs, "more", leading industries list, heat map and placeholder). */
public abstract class MarketViewGlobalMarketIndustryBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabView;
  @NonNull
  public final View moreView;
  @NonNull
  public final com.melritec.market.mvp.ui.widget.market.MarketLedIndustryView ledIndustryView;
  @NonNull
  public final com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout heatMapList;
  @NonNull
  public final View placeholderView;

  /**
   * The argument order must match the subclass's bindings slots 1 to 5: tabView, moreView,
   * ledIndustryView, heatMapList, placeholderView. Swapping two arguments of type View would go
   * unnoticed by the compiler.
   */
  protected MarketViewGlobalMarketIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melritec.android.libui.tab.TabPageIndicator tabView, View moreView,
      com.melritec.market.mvp.ui.widget.market.MarketLedIndustryView ledIndustryView,
      com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout heatMapList, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.moreView = moreView;
    this.ledIndustryView = ledIndustryView;
    this.heatMapList = heatMapList;
    this.placeholderView = placeholderView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static MarketViewGlobalMarketIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewGlobalMarketIndustryBinding>inflateInternal(inflater, R.layout.market_view_global_market_industry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root comes back unattached.
   */
  @NonNull
  public static MarketViewGlobalMarketIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewGlobalMarketIndustryBinding>inflateInternal(inflater, R.layout.market_view_global_market_industry, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an already inflated market_view_global_market_industry; its layout id is
   * passed for the lookup.
   */
  public static MarketViewGlobalMarketIndustryBinding bind(@NonNull View view) {
    return (MarketViewGlobalMarketIndustryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_global_market_industry);
  }
}
