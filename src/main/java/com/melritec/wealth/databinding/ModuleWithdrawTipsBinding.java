package com.melritec.wealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.module_withdraw_tips: the withdraw page's tips (the tips block and its text).
 */
public abstract class ModuleWithdrawTipsBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTips;

  @NonNull
  public final TextView tvTips;

  protected ModuleWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTips = layoutTips;
    this.tvTips = tvTips;
  }
}
