package com.melritec.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.module_withdraw_both_container: the module's mapper names it; no code reads its views.
 */
public abstract class ModuleWithdrawBothContainerBinding extends ViewDataBinding {
  protected ModuleWithdrawBothContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
