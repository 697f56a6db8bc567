package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_activity_hot_stock_thing: the module's mapper names it; no code reads its views.
 */
public abstract class MarketActivityHotStockThingBinding extends ViewDataBinding {
  protected MarketActivityHotStockThingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
