/*
 * Binds the view_topic_activity_article_action layout, whose root is a
 * TopicActivityArticleActionView containing comment and share SupportDrawableSizeTextViews and an
 * LBLikeLottieView. The inflate overloads create it unattached and optionally add it to a parent,
 * then call bind, which finds the three children by id and throws with the first missing id's
 * resource name.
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
import com.melritec.libcomment.ui.view.TopicActivityArticleActionView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/** @noinspection all*/
public final class ViewTopicActivityArticleActionBinding implements ViewBinding {
  /**
   * Kept as the custom root type so getRoot returns it without a cast.
   */
  @NonNull
  private final TopicActivityArticleActionView rootView;

  @NonNull
  public final SupportDrawableSizeTextView commentText;

  @NonNull
  public final LBLikeLottieView likeView;

  @NonNull
  public final SupportDrawableSizeTextView shareText;

  private ViewTopicActivityArticleActionBinding(@NonNull TopicActivityArticleActionView rootView,
      @NonNull SupportDrawableSizeTextView commentText, @NonNull LBLikeLottieView likeView,
      @NonNull SupportDrawableSizeTextView shareText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.likeView = likeView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public TopicActivityArticleActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityArticleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityArticleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_topic_activity_article_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityArticleActionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_icon_comment;
      SupportDrawableSizeTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_icon_like;
      // Unlike the two neighbouring lookups, this id must resolve to an LBLikeLottieView, or the
      // assignment throws ClassCastException.
      LBLikeLottieView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tv_icon_share;
      SupportDrawableSizeTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TopicActivityArticleActionView.
      return new ViewTopicActivityArticleActionBinding((TopicActivityArticleActionView) rootView,
          commentText, likeView, shareText);
    }
    // id holds whichever of the three lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
