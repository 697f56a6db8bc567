package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.common_dialog_share_stock_detail: the module's mapper names it; no code reads its views.
 */
public abstract class CommonDialogShareStockDetailBinding extends ViewDataBinding {
  protected CommonDialogShareStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
