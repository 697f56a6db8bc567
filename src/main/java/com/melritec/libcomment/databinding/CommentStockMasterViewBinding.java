package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.comment_stock_master_view: the module's mapper names it; no code reads its views.
 */
public abstract class CommentStockMasterViewBinding extends ViewDataBinding {
  protected CommentStockMasterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
