/*
 * Declares the typed handle for one answer item layout. It exposes the answer and time text views,
 * a divider View, a title TextView and a LinearLayout. Each is a final field assigned once by the
 * generated subclass's constructor. The static inflate overloads and the bind overloads all pass
 * R.layout.comment_dialog_chart_gpt_answer, so the data binding library can return the concrete
 * binding for that layout.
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
 * Binding for R.layout.comment_dialog_chart_gpt_answer: an answer in the chat.
 */
public abstract class CommentDialogChartGptAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answerText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.view.View dividerRelative;

  @NonNull
  public final android.widget.TextView moreRelativeTitle;

  /**
   * The only container among the fields; the others are three text views and a plain View.
   */
  @NonNull
  public final android.widget.LinearLayout moreRelativeInfo;

  /**
   * The parameter order must match the Impl's casts of slots 1 to 5. Swapping answerText and
   * timeText here would still compile, but each field would then point at the other view.
   */
  protected CommentDialogChartGptAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView answerText, android.widget.TextView timeText, android.view.View dividerRelative, android.widget.TextView moreRelativeTitle, android.widget.LinearLayout moreRelativeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.timeText = timeText;
    this.dividerRelative = dividerRelative;
    this.moreRelativeTitle = moreRelativeTitle;
    this.moreRelativeInfo = moreRelativeInfo;
  }

  @NonNull
  public static CommentDialogChartGptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDialogChartGptAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDialogChartGptAnswerBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogChartGptAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root to place itself.
    return ViewDataBinding.<CommentDialogChartGptAnswerBinding>inflateInternal(inflater, R.layout.comment_dialog_chart_gpt_answer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDialogChartGptAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDialogChartGptAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts it to this type.
    return (CommentDialogChartGptAnswerBinding)bind(component, view, R.layout.comment_dialog_chart_gpt_answer);
  }
}
