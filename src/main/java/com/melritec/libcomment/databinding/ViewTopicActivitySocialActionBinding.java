/*
 * Binds the social-action bar layout, whose root is a TopicActivitySocialActionView, and exposes
 * its more frame and its comment, like and share views as final fields. Both inflate overloads
 * read the layout, attach it if asked, and pass the root to bind. bind finds every child by id and
 * builds the instance through the private constructor. bind can also be called on a view that is
 * already inflated.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivitySocialActionView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ViewTopicActivitySocialActionBinding implements ViewBinding {
  @NonNull
  private final TopicActivitySocialActionView rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final SupportDrawableSizeTextView tvIconComment;

  @NonNull
  public final LBLikeLottieView tvIconLike;

  @NonNull
  public final SupportDrawableSizeTextView tvIconShare;

  private ViewTopicActivitySocialActionBinding(@NonNull TopicActivitySocialActionView rootView,
      @NonNull FrameLayout flMore, @NonNull SupportDrawableSizeTextView tvIconComment,
      @NonNull LBLikeLottieView tvIconLike, @NonNull SupportDrawableSizeTextView tvIconShare) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.tvIconComment = tvIconComment;
    this.tvIconLike = tvIconLike;
    this.tvIconShare = tvIconShare;
  }

  @Override
  @NonNull
  public TopicActivitySocialActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivitySocialActionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivitySocialActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, so the addView below is the only place the view is attached; passing true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_activity_social_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivitySocialActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks past the return to the error path while id still holds the id that
    // failed. The lookups run in a fixed order, so a layout missing both tv_icon_like and
    // tv_icon_share reports only tv_icon_like.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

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

      id = R.id.tv_icon_share;
      SupportDrawableSizeTextView tvIconShare = ViewBindings.findChildViewById(rootView, id);
      if (tvIconShare == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other view type makes bind throw
      // ClassCastException.
      return new ViewTopicActivitySocialActionBinding((TopicActivitySocialActionView) rootView,
          flMore, tvIconComment, tvIconLike, tvIconShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
