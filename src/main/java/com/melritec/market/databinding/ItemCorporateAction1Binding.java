package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_corporate_action_1: the module's mapper names it; no code reads its views.
 */
public abstract class ItemCorporateAction1Binding extends ViewDataBinding {
  protected ItemCorporateAction1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
