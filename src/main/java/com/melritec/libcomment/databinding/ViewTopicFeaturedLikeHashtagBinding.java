/*
 * Gives typed access to the featured "like hashtag" layout: a cover image, title, description,
 * follow button and follow progress bar under a TopicFeaturedLikeHashtagView root. inflate creates
 * the tree, optionally attaches it to the given parent, and delegates to bind. bind checks the
 * five children in declaration order, and the first absent one aborts with a NullPointerException
 * carrying its resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewTopicFeaturedLikeHashtagBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedLikeHashtagView rootView;

  @NonNull
  public final ProgressBar hashtagFollowProgress;

  @NonNull
  public final RoundButton rbHashtagFollow;

  @NonNull
  public final RoundImageView rivHashtagCover;

  @NonNull
  public final TextView tvHashtagDescription;

  @NonNull
  public final TextView tvHashtagTitle;

  private ViewTopicFeaturedLikeHashtagBinding(@NonNull TopicFeaturedLikeHashtagView rootView,
      @NonNull ProgressBar hashtagFollowProgress, @NonNull RoundButton rbHashtagFollow,
      @NonNull RoundImageView rivHashtagCover, @NonNull TextView tvHashtagDescription,
      @NonNull TextView tvHashtagTitle) {
    this.rootView = rootView;
    this.hashtagFollowProgress = hashtagFollowProgress;
    this.rbHashtagFollow = rbHashtagFollow;
    this.rivHashtagCover = rivHashtagCover;
    this.tvHashtagDescription = tvHashtagDescription;
    this.tvHashtagTitle = tvHashtagTitle;
  }

  @Override
  @NonNull
  public TopicFeaturedLikeHashtagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedLikeHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedLikeHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method add the root itself, so the returned binding
    // always wraps the inflated layout root.
    View root = inflater.inflate(R.layout.view_topic_featured_like_hashtag, parent, false);
    // parent is only used here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedLikeHashtagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // the progress bar is checked first and the title last.
      id = R.id.hashtag_follow_progress;
      ProgressBar hashtagFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (hashtagFollowProgress == null) {
        break missingId;
      }

      id = R.id.rb_hashtag_follow;
      RoundButton rbHashtagFollow = ViewBindings.findChildViewById(rootView, id);
      if (rbHashtagFollow == null) {
        break missingId;
      }

      id = R.id.riv_hashtag_cover;
      RoundImageView rivHashtagCover = ViewBindings.findChildViewById(rootView, id);
      if (rivHashtagCover == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_description;
      TextView tvHashtagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagDescription == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_title;
      TextView tvHashtagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it must be a TopicFeaturedLikeHashtagView.
      return new ViewTopicFeaturedLikeHashtagBinding((TopicFeaturedLikeHashtagView) rootView,
          hashtagFollowProgress, rbHashtagFollow, rivHashtagCover, tvHashtagDescription,
          tvHashtagTitle);
    }
    // Only runs after a break. For example, a layout lacking riv_hashtag_cover yields a message
    // ending in id/riv_hashtag_cover, because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
