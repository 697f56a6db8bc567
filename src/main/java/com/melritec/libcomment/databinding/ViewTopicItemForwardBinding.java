/*
 * Binds the view_topic_item_forward layout, rooted at a TopicItemForwardView, to the
 * CommonTweetView it contains. inflate builds the tree and calls bind, which returns a binding
 * only if tweet_view is found.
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
import com.melritec.libcomment.ui.CommonTweetView;
import com.melritec.libcomment.ui.view.topic.TopicItemForwardView;

public final class ViewTopicItemForwardBinding implements ViewBinding {
  @NonNull
  private final TopicItemForwardView rootView;

  /**
   * Found under tweet_view; final, so it always refers to the view bind located.
   */
  @NonNull
  public final CommonTweetView tweetView;

  private ViewTopicItemForwardBinding(@NonNull TopicItemForwardView rootView,
      @NonNull CommonTweetView tweetView) {
    this.rootView = rootView;
    this.tweetView = tweetView;
  }

  @Override
  @NonNull
  public TopicItemForwardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so bind gets the layout root, not parent; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_item_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemForwardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // The single lookup, so a failure here always reports tweet_view.
      id = R.id.tweet_view;
      CommonTweetView tweetView = ViewBindings.findChildViewById(rootView, id);
      if (tweetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TopicItemForwardView.
      return new ViewTopicItemForwardBinding((TopicItemForwardView) rootView, tweetView);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
