package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.stock_supply_radio_button_group: the module's mapper names it; no code reads its views.
 */
public abstract class StockSupplyRadioButtonGroupBinding extends ViewDataBinding {
  protected StockSupplyRadioButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
