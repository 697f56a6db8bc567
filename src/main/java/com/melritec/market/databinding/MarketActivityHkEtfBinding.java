package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_activity_hk_etf: the module's mapper names it; no code reads its views.
 */
public abstract class MarketActivityHkEtfBinding extends ViewDataBinding {
  protected MarketActivityHkEtfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
