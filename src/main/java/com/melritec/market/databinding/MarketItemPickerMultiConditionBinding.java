package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.market_item_picker_multi_condition: the module's mapper names it; no code reads its views.
 */
public abstract class MarketItemPickerMultiConditionBinding extends ViewDataBinding {
  protected MarketItemPickerMultiConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
