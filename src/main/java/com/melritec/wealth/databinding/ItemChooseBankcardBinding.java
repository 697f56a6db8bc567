package com.melritec.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_choose_bankcard: the module's mapper names it; no code reads its views.
 */
public abstract class ItemChooseBankcardBinding extends ViewDataBinding {
  protected ItemChooseBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
