package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_view_invest_style_chart: the module's mapper names it; no code reads its views.
 */
public abstract class MarketViewInvestStyleChartBinding extends ViewDataBinding {
  protected MarketViewInvestStyleChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
