package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.card_news_stock_dialog_parent: the module's mapper names it; no code reads its views.
 */
public abstract class CardNewsStockDialogParentBinding extends ViewDataBinding {
  protected CardNewsStockDialogParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
