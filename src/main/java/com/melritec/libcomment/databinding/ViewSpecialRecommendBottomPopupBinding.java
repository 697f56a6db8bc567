/*
 * Binds the view_special_recommend_bottom_popup layout: a FrameLayout root holding a
 * CardConstraintLayout, a follow ImageView, a ProgressBar, a description TextView and a
 * UserAvatarView. inflate creates the layout unattached, adds it to the parent when asked and
 * hands the root to bind. bind searches for the five ids in a fixed order and builds the binding
 * only when all are found, otherwise it throws naming the id that failed.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardConstraintLayout;

/** @noinspection all*/
public final class ViewSpecialRecommendBottomPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardConstraintLayout cardLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final TextView descText;

  @NonNull
  public final UserAvatarView avatarView;

  private ViewSpecialRecommendBottomPopupBinding(@NonNull FrameLayout rootView,
      @NonNull CardConstraintLayout cardLayout, @NonNull ImageView followIcon,
      @NonNull ProgressBar followProgress, @NonNull TextView descText,
      @NonNull UserAvatarView avatarView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.followIcon = followIcon;
    this.followProgress = followProgress;
    this.descText = descText;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialRecommendBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialRecommendBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_special_recommend_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialRecommendBottomPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ccl_main;
      CardConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Example: if iv_special_follow and view_user_avatar are both absent, the break happens
      // here, id stays iv_special_follow and view_user_avatar is never searched.
      id = R.id.iv_special_follow;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.special_follow_progress;
      // The lookup is generic, so a view under this id that is not a ProgressBar fails on this
      // assignment.
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.tv_special_recommend_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewSpecialRecommendBottomPopupBinding((FrameLayout) rootView, cardLayout,
          followIcon, followProgress, descText, avatarView);
    }
    // Resolves the int left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
