/*
 * Binds the feedback dialog layout, whose only exposed view is a LinearLayout, and offers
 * factories that inflate the layout or attach to an existing root. Every overload without a
 * component argument fetches DataBindingUtil's default component and delegates to one that takes
 * it. As a result, inflation and binding all pass through ViewDataBinding with the
 * comment_topic_feedback_dialog layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentTopicFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackLayout;

  protected CommentTopicFeedbackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedbackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the concrete subclass found; it cannot be reassigned.
    this.feedbackLayout = feedbackLayout;
  }

  @NonNull
  public static CommentTopicFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopicFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root takes layout params from it, and attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<CommentTopicFeedbackDialogBinding>inflateInternal(inflater, R.layout.comment_topic_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentTopicFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CommentTopicFeedbackDialogBinding>inflateInternal(inflater, R.layout.comment_topic_feedback_dialog, null, false, component);
  }

  public static CommentTopicFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicFeedbackDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the comment_topic_feedback_dialog layout id, so view should be that
    // layout's root for the cast to hold.
    return (CommentTopicFeedbackDialogBinding)bind(component, view, R.layout.comment_topic_feedback_dialog);
  }
}
