package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_dialog_simple_stock_pick_config: the module's mapper names it; no code reads its views.
 */
public abstract class MarketDialogSimpleStockPickConfigBinding extends ViewDataBinding {
  protected MarketDialogSimpleStockPickConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
