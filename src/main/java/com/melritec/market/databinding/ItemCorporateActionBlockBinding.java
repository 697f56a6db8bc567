package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_corporate_action_block: the module's mapper names it; no code reads its views.
 */
public abstract class ItemCorporateActionBlockBinding extends ViewDataBinding {
  protected ItemCorporateActionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
