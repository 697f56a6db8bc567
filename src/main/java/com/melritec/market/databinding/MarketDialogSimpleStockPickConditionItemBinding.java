package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_dialog_simple_stock_pick_condition_item: the module's mapper names it; no code reads its views.
 */
public abstract class MarketDialogSimpleStockPickConditionItemBinding extends ViewDataBinding {
  protected MarketDialogSimpleStockPickConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
