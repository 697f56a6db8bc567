package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_supply_large_rank: the module's mapper names it; no code reads its views.
 */
public abstract class ItemSupplyLargeRankBinding extends ViewDataBinding {
  protected ItemSupplyLargeRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
