package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_share_card_third: the module's mapper names it; no code reads its views.
 */
public abstract class DialogShareCardThirdBinding extends ViewDataBinding {
  protected DialogShareCardThirdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
