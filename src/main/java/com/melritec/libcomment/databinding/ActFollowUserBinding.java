package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.act_follow_user: the module's mapper names it; no code reads its views.
 */
public abstract class ActFollowUserBinding extends ViewDataBinding {
  protected ActFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
