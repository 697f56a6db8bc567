/*
 * Binds a layout made of one TopicVoteView, exposed through getRoot and the topicVoteView field as
 * the same object. The three-argument inflate builds the view unattached, adds it to parent when
 * attachToParent is true, and binds it; the one-argument form passes no parent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.TopicVoteView;

public final class CommentViewStubTopicVoteViewBinding implements ViewBinding {
  @NonNull
  private final TopicVoteView root;

  @NonNull
  public final TopicVoteView topicVoteView;

  private CommentViewStubTopicVoteViewBinding(@NonNull TopicVoteView rootView,
      @NonNull TopicVoteView topicVoteView) {
    this.root = rootView;
    this.topicVoteView = topicVoteView;
  }

  @Override
  @NonNull
  public TopicVoteView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubTopicVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubTopicVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the vote view itself rather than parent.
    View root = inflater.inflate(R.layout.comment_view_stub_topic_vote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubTopicVoteViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TopicVoteView; both fields then receive this
    // one reference.
    TopicVoteView view = (TopicVoteView) rootView ;

    return new CommentViewStubTopicVoteViewBinding((TopicVoteView) rootView, view);
  }
}
