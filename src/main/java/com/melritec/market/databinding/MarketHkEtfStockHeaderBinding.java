package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_hk_etf_stock_header: the module's mapper names it; no code reads its views.
 */
public abstract class MarketHkEtfStockHeaderBinding extends ViewDataBinding {
  protected MarketHkEtfStockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
