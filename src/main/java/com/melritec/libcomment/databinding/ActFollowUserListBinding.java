package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.act_follow_user_list: the module's mapper names it; no code reads its views.
 */
public abstract class ActFollowUserListBinding extends ViewDataBinding {
  protected ActFollowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
