package com.melritec.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.frag_search_all: the module's mapper names it; no code reads its views.
 */
public abstract class FragSearchAllBinding extends ViewDataBinding {
  protected FragSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
