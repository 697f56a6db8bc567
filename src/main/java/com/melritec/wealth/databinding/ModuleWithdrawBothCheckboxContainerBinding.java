package com.melritec.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.module_withdraw_both_checkbox_container: the module's mapper names it; no code reads its views.
 */
public abstract class ModuleWithdrawBothCheckboxContainerBinding extends ViewDataBinding {
  protected ModuleWithdrawBothCheckboxContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
