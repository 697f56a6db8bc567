/*
 * Binds the six required child views of the item_view_user layout, whose root is a LinearLayout,
 * into typed final fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind searches the root's descendants for each id in order and throws, naming the first one
 * absent; otherwise it passes all the views to the private constructor. The field set matches
 * ItemViewFollowUserBinding except that there is no ProfileBadgeNameView and the root is a plain
 * LinearLayout.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class ItemViewUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView viewAvatar;

  /**
   * Private, reached only from bind after all six lookups have succeeded.
   */
  private ItemViewUserBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar followProgress,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvFollow, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull UserAvatarView viewAvatar) {
    this.rootView = rootView;
    this.followProgress = followProgress;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens next, only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUserBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The order of the lookups decides what is reported. If follow_progress and view_avatar are
    // both missing, only follow_progress is named.
    missingId: {
      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      UserAvatarView viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a root of another type gives ClassCastException
      // instead of the missing-view error.
      return new ItemViewUserBinding((LinearLayout) rootView, followProgress, rlFollow, tvFollow,
          tvUserDesc, tvUserName, viewAvatar);
    }
    // Resolves the numeric id to its resource name for the message, for example one ending in
    // id/view_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
