/*
 * Binds a ConstraintLayout row holding two avatar views, a right-side image and two text views,
 * and exposes each as a final field. bind resolves the children one at a time and stops at the
 * first one that is absent, reporting that id's resource name. Both inflate overloads lead into
 * bind. The root is also exposed as the container field, so the two refer to one object.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class ViewFriendsFollowedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatar1;

  @NonNull
  public final UserAvatarView avatar2;

  @NonNull
  public final ImageView avatarRight;

  /**
   * Holds the same object as rootView. It is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameDesc;

  private ViewFriendsFollowedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatar1, @NonNull UserAvatarView avatar2,
      @NonNull ImageView avatarRight, @NonNull ConstraintLayout container,
      @NonNull TextView userName, @NonNull TextView userNameDesc) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatarRight = avatarRight;
    this.container = container;
    this.userName = userName;
    this.userNameDesc = userNameDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendsFollowedUsersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names the view that was missing.
      // For example, if common_avatar2 is absent, the message names common_avatar2 and the three
      // later lookups never run.
      id = R.id.common_avatar1;
      UserAvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.common_avatar2;
      UserAvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.common_avatar_right;
      ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      // The root is cast before the text views are searched, so a root of another type throws
      // ClassCastException even if a text view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_agg_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_agg_user_name_desc;
      TextView userNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (userNameDesc == null) {
        break missingId;
      }

      return new ViewFriendsFollowedUsersBinding((ConstraintLayout) rootView, avatar1, avatar2,
          avatarRight, container, userName, userNameDesc);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFriendsFollowedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendsFollowedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout parameters. It is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_friends_followed_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
