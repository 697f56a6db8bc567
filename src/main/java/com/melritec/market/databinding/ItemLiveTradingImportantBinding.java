package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_live_trading_important: the module's mapper names it; no code reads its views.
 */
public abstract class ItemLiveTradingImportantBinding extends ViewDataBinding {
  protected ItemLiveTradingImportantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
