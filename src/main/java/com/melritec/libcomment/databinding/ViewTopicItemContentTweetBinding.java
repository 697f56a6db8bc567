/*
 * Binds the view_topic_item_content_tweet layout, rooted at a TopicItemContentTweetView, to its
 * one required CollapsibleTextView. inflate builds the tree and calls bind, which throws if that
 * child is missing or of the wrong type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemContentTweetView;

public final class ViewTopicItemContentTweetBinding implements ViewBinding {
  @NonNull
  private final TopicItemContentTweetView rootView;

  /**
   * Found under tv_topic_content; the name of the field matches the ID with its prefix dropped.
   */
  @NonNull
  public final CollapsibleTextView tvTopicContent;

  private ViewTopicItemContentTweetBinding(@NonNull TopicItemContentTweetView rootView,
      @NonNull CollapsibleTextView tvTopicContent) {
    this.rootView = rootView;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public TopicItemContentTweetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemContentTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemContentTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so bind receives the layout root, not parent; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_item_content_tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemContentTweetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // With one lookup, a failure always reports tv_topic_content.
      id = R.id.tv_topic_content;
      CollapsibleTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TopicItemContentTweetView.
      return new ViewTopicItemContentTweetBinding((TopicItemContentTweetView) rootView,
          tvTopicContent);
    }
    // The message gives the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
