/*
 * Binds the comment "more" layout, which has no child views referenced by id. Only the root
 * TopicCommentMoreView is kept. inflate loads and optionally attaches the layout, and bind just
 * checks the view and wraps it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicCommentMoreView;

public final class ViewTopicCommentMoreBinding implements ViewBinding {
  @NonNull
  private final TopicCommentMoreView rootView;

  private ViewTopicCommentMoreBinding(@NonNull TopicCommentMoreView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopicCommentMoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicCommentMoreBinding bind(@NonNull View rootView) {
    // No lookups run here, so this explicit check is the one guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check, but a view that is not a TopicCommentMoreView throws
    // ClassCastException at this cast.
    return new ViewTopicCommentMoreBinding((TopicCommentMoreView) rootView);
  }
}
