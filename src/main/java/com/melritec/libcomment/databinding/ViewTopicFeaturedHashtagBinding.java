/*
 * Holds typed references to the views of the featured-hashtag layout, whose root is a
 * TopicFeaturedHashtagView. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind. bind looks up five required children by ID in a fixed order and builds the binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedHashtagView;

import global.melritec.libpierui.card.CardFrameLayout;
import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewTopicFeaturedHashtagBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedHashtagView rootView;

  @NonNull
  public final CardFrameLayout cardContainer;

  @NonNull
  public final RoundImageView ivHashtagImg;

  @NonNull
  public final ImageView ivHashtagImgMask;

  @NonNull
  public final TextView tvHashtagContentTag;

  @NonNull
  public final TextView tvHashtagTitle;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final TopicFeaturedHashtagView hashtagView;

  private ViewTopicFeaturedHashtagBinding(@NonNull TopicFeaturedHashtagView rootView,
      @NonNull CardFrameLayout cardContainer, @NonNull RoundImageView ivHashtagImg,
      @NonNull ImageView ivHashtagImgMask, @NonNull TextView tvHashtagContentTag,
      @NonNull TextView tvHashtagTitle, @NonNull TopicFeaturedHashtagView hashtagView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivHashtagImg = ivHashtagImg;
    this.ivHashtagImgMask = ivHashtagImgMask;
    this.tvHashtagContentTag = tvHashtagContentTag;
    this.tvHashtagTitle = tvHashtagTitle;
    this.hashtagView = hashtagView;
  }

  @Override
  @NonNull
  public TopicFeaturedHashtagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // and attaches by hand below only when asked.
    View root = inflater.inflate(R.layout.view_topic_featured_hashtag, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedHashtagBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break out of the labelled block leaves it
    // pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.card_container;
      CardFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_hashtag_img;
      RoundImageView ivHashtagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHashtagImg == null) {
        break missingId;
      }

      id = R.id.iv_hashtag_img_mask;
      ImageView ivHashtagImgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivHashtagImgMask == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_content_tag;
      TextView tvHashtagContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagContentTag == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_title;
      TextView tvHashtagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagTitle == null) {
        break missingId;
      }

      // The root must itself be a TopicFeaturedHashtagView; otherwise this cast throws
      // ClassCastException and no binding is built.
      TopicFeaturedHashtagView hashtagView = (TopicFeaturedHashtagView) rootView;

      return new ViewTopicFeaturedHashtagBinding((TopicFeaturedHashtagView) rootView, cardContainer,
          ivHashtagImg, ivHashtagImgMask, tvHashtagContentTag, tvHashtagTitle, hashtagView);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
