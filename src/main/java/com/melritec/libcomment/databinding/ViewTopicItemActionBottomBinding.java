/*
 * Binds the view_topic_item_action_bottom layout, whose root must be a TopicItemActionBottomView,
 * to five typed child fields. inflate builds the tree and delegates to bind, which finds each
 * child by ID and throws as soon as one is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemActionBottomView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ViewTopicItemActionBottomBinding implements ViewBinding {
  @NonNull
  private final TopicItemActionBottomView rootView;

  /**
   * Bound from tv_icon_comment; several field names here do not match their layout IDs, so look up
   * the layout by ID, not by field name.
   */
  @NonNull
  public final SupportDrawableSizeTextView commentText;

  /**
   * Bound from tv_icon_like even though it is typed LBLikeLottieView.
   */
  @NonNull
  public final LBLikeLottieView likeIcon;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound from tv_icon_share and has the same class as commentText, so swapping these two
   * constructor arguments would compile but bind the wrong views.
   */
  @NonNull
  public final SupportDrawableSizeTextView shareText;

  private ViewTopicItemActionBottomBinding(@NonNull TopicItemActionBottomView rootView,
      @NonNull SupportDrawableSizeTextView commentText, @NonNull LBLikeLottieView likeIcon,
      @NonNull FrameLayout flMore, @NonNull ImageView ivMore,
      @NonNull SupportDrawableSizeTextView shareText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.likeIcon = likeIcon;
    this.flMore = flMore;
    this.ivMore = ivMore;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public TopicItemActionBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemActionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so the returned view is the layout root rather than parent; addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_item_action_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemActionBottomBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups follow ID name order: fl_more, iv_more, then the three tv_icon entries. The first
      // one absent is the one reported.
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_icon_comment;
      SupportDrawableSizeTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_icon_like;
      LBLikeLottieView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_share;
      SupportDrawableSizeTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TopicItemActionBottomView.
      return new ViewTopicItemActionBottomBinding((TopicItemActionBottomView) rootView,
          commentText, likeIcon, flMore, ivMore, shareText);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
