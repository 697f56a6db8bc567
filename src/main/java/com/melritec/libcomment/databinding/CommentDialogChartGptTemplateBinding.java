/*
 * Declares the typed handle for a suggested-question item layout, which exposes content and time
 * text views. The generated subclass assigns both final fields once, from slots 1 and 2. Each
 * static inflate and bind overload names R.layout.comment_dialog_chart_gpt_template, letting the
 * data binding library pick the concrete binding.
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
 * Binding for R.layout.comment_dialog_chart_gpt_template: a suggested question in the chat.
 */
public abstract class CommentDialogChartGptTemplateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * contentText must precede timeText to match the subclass's casts of slots 1 and 2.
   */
  protected CommentDialogChartGptTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static CommentDialogChartGptTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDialogChartGptTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<CommentDialogChartGptTemplateBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_template, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogChartGptTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<CommentDialogChartGptTemplateBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_template, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDialogChartGptTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDialogChartGptTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentDialogChartGptTemplateBinding)bind(component, view, R.layout.comment_dialog_chart_gpt_template);
  }
}
