package com.melritec.trade.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.deal_option_leg_top_info_view: the module's mapper names it; no code reads its views.
 */
public abstract class DealOptionLegTopInfoViewBinding extends ViewDataBinding {
  protected DealOptionLegTopInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
