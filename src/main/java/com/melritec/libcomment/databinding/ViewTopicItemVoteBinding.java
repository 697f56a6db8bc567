/*
 * Holds the root of the vote item layout, a TopicItemVoteView, along with its one required child,
 * a TopicVoteActionView, so callers use both without further lookups. Both inflate overloads end
 * in bind, which finds the child by id and casts the root. A caller whose view tree is already
 * inflated can call bind directly.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemVoteView;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;

public final class ViewTopicItemVoteBinding implements ViewBinding {
  @NonNull
  private final TopicItemVoteView rootView;

  @NonNull
  public final TopicVoteActionView vote;

  private ViewTopicItemVoteBinding(@NonNull TopicItemVoteView rootView,
      @NonNull TopicVoteActionView vote) {
    this.rootView = rootView;
    this.vote = vote;
  }

  @Override
  @NonNull
  public TopicItemVoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets parent supply layout params and returns the
    // layout root itself. The add, when asked for, is then done explicitly.
    View root = inflater.inflate(R.layout.view_topic_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemVoteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Returning from inside the block means the child was found; breaking out leaves id naming the
    // child that was absent.
    missingId: {
      id = R.id.view_topic_vote;
      TopicVoteActionView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a TopicItemVoteView.
      return new ViewTopicItemVoteBinding((TopicItemVoteView) rootView, vote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
