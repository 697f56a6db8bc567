package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.comment_stock_detail_list_chatgpt_guide: the module's mapper names it; no code reads its views.
 */
public abstract class CommentStockDetailListChatgptGuideBinding extends ViewDataBinding {
  protected CommentStockDetailListChatgptGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
