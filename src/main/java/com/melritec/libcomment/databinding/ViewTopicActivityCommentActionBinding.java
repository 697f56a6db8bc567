/*
 * Wraps the view_topic_activity_comment_action layout, whose root is a
 * TopicActivityCommentActionView, and holds its comment and like child views as final fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and is the only caller of the private constructor, so every instance has both fields
 * non-null. bind can also be called on a view tree that was inflated elsewhere.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivityCommentActionView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ViewTopicActivityCommentActionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the custom root view rather than plain View.
   */
  @NonNull
  private final TopicActivityCommentActionView rootView;

  @NonNull
  public final SupportDrawableSizeTextView tvIconComment;

  @NonNull
  public final LBLikeLottieView tvIconLike;

  private ViewTopicActivityCommentActionBinding(@NonNull TopicActivityCommentActionView rootView,
      @NonNull SupportDrawableSizeTextView tvIconComment, @NonNull LBLikeLottieView tvIconLike) {
    this.rootView = rootView;
    this.tvIconComment = tvIconComment;
    this.tvIconLike = tvIconLike;
  }

  @Override
  @NonNull
  public TopicActivityCommentActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens
    // through the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_topic_activity_comment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityCommentActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_icon_comment;
      SupportDrawableSizeTextView tvIconComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIconComment == null) {
        break missingId;
      }

      id = R.id.tv_icon_like;
      LBLikeLottieView tvIconLike = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLike == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ViewTopicActivityCommentActionBinding((TopicActivityCommentActionView) rootView,
          tvIconComment, tvIconLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
