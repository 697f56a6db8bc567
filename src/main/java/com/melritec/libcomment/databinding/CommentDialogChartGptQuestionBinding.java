/*
 * Declares the typed handle for one question item layout, which exposes a question TextView and a
 * time TextView. The generated subclass fills both final fields once, from slots 1 and 2. Each
 * inflate and bind path passes R.layout.comment_dialog_chart_gpt_question, so the data binding
 * library returns the matching concrete binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_dialog_chart_gpt_question: a question in the chat.
 */
public abstract class CommentDialogChartGptQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView questionText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * The argument order, question then time, must match the subclass's slot casts; both are
   * TextViews, so a swap would compile silently.
   */
  protected CommentDialogChartGptQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView questionText, android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.timeText = timeText;
  }

  @NonNull
  public static CommentDialogChartGptQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDialogChartGptQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDialogChartGptQuestionBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_question, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogChartGptQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no attach.
    return ViewDataBinding.<CommentDialogChartGptQuestionBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDialogChartGptQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDialogChartGptQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which assumes the view came from this layout.
    return (CommentDialogChartGptQuestionBinding)bind(component, view, R.layout.comment_dialog_chart_gpt_question);
  }
}
