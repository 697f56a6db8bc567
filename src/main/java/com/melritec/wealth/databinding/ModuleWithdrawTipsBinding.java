package com.melritec.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.module_withdraw_tips: the module's mapper names it; no code reads its views.
 */
public abstract class ModuleWithdrawTipsBinding extends ViewDataBinding {
  protected ModuleWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
