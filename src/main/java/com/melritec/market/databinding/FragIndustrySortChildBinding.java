package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.frag_industry_sort_child: the module's mapper names it; no code reads its views.
 */
public abstract class FragIndustrySortChildBinding extends ViewDataBinding {
  protected FragIndustrySortChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
