package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.comment_dialog_chart_gpt_waiting: the module's mapper names it; no code reads its views.
 */
public abstract class CommentDialogChartGptWaitingBinding extends ViewDataBinding {
  protected CommentDialogChartGptWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
