package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.header_grade_rating: the module's mapper names it; no code reads its views.
 */
public abstract class HeaderGradeRatingBinding extends ViewDataBinding {
  protected HeaderGradeRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
