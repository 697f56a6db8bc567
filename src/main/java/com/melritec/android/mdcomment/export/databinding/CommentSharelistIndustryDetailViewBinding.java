package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.comment_sharelist_industry_detail_view: the module's mapper names it; no code reads its views.
 */
public abstract class CommentSharelistIndustryDetailViewBinding extends ViewDataBinding {
  protected CommentSharelistIndustryDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
