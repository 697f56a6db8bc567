package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_view_live_trading_important_view: the module's mapper names it; no code reads its views.
 */
public abstract class MarketViewLiveTradingImportantViewBinding extends ViewDataBinding {
  protected MarketViewLiveTradingImportantViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
