package com.melritec.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_mmf_open_pre_hk: the module's mapper names it; no code reads its views.
 */
public abstract class ActivityMmfOpenPreHkBinding extends ViewDataBinding {
  protected ActivityMmfOpenPreHkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
