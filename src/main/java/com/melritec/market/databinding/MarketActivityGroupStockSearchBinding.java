package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_activity_group_stock_search: the module's mapper names it; no code reads its views.
 */
public abstract class MarketActivityGroupStockSearchBinding extends ViewDataBinding {
  protected MarketActivityGroupStockSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
