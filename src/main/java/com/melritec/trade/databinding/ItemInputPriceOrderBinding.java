package com.melritec.trade.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_input_price_order: the module's mapper names it; no code reads its views.
 */
public abstract class ItemInputPriceOrderBinding extends ViewDataBinding {
  protected ItemInputPriceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
