package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.window_index_activities: the module's mapper names it; no code reads its views.
 */
public abstract class WindowIndexActivitiesBinding extends ViewDataBinding {
  protected WindowIndexActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
