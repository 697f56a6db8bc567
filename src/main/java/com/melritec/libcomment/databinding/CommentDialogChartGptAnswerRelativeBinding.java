/*
 * Declares the typed handle for the related-link layout shown under an answer, which exposes a
 * single title TextView. The generated subclass fills that final field once, from its slot array.
 * Each static inflate and bind overload passes R.layout.comment_dialog_chart_gpt_answer_relative,
 * so the data binding library resolves the concrete class from that layout id.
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
 * Binding for R.layout.comment_dialog_chart_gpt_answer_relative: a related link under an answer.
 */
public abstract class CommentDialogChartGptAnswerRelativeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass passes 0 observable fields and the TextView it found at slot 1.
   */
  protected CommentDialogChartGptAnswerRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static CommentDialogChartGptAnswerRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this path matches the deprecated overload apart from where
    // the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDialogChartGptAnswerRelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDialogChartGptAnswerRelativeBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_answer_relative, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogChartGptAnswerRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a root that is not yet in any hierarchy.
    return ViewDataBinding.<CommentDialogChartGptAnswerRelativeBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_answer_relative, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDialogChartGptAnswerRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDialogChartGptAnswerRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (CommentDialogChartGptAnswerRelativeBinding)bind(component, view, R.layout.comment_dialog_chart_gpt_answer_relative);
  }
}
