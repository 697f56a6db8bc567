package com.melritec.trade.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_intrady_counter_setting: the module's mapper names it; no code reads its views.
 */
public abstract class FragmentIntradyCounterSettingBinding extends ViewDataBinding {
  protected FragmentIntradyCounterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
