/*
 * Binds the seven required child views of the item_view_follow_user layout, whose root is a
 * FollowUserItemView, into typed final fields. inflate inflates the layout and passes its root to
 * bind. bind searches the root's descendants for each id in turn and throws, naming the first id
 * not found; otherwise it builds the binding through the private constructor. Because the fields
 * are final, a binding reflects the view tree as it was when bind ran.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.FollowUserItemView;

public final class ItemViewFollowUserBinding implements ViewBinding {
  /**
   * The root view, cast to FollowUserItemView in bind. A layout whose root is another type fails
   * there with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FollowUserItemView rootView;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ProfileBadgeNameView profileBadgeNameView;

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
   * Private, reached only from bind once every view has been found.
   */
  private ItemViewFollowUserBinding(@NonNull FollowUserItemView rootView,
      @NonNull ProgressBar followProgress, @NonNull ProfileBadgeNameView profileBadgeNameView,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvFollow, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull UserAvatarView viewAvatar) {
    this.rootView = rootView;
    this.followProgress = followProgress;
    this.profileBadgeNameView = profileBadgeNameView;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public FollowUserItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams for that parent's type. Attaching is done
    // separately on the next line.
    View root = inflater.inflate(R.layout.item_view_follow_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFollowUserBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was absent.
    // Reaching the return means all seven views were found.
    missingId: {
      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.profileBadgeNameView;
      ProfileBadgeNameView profileBadgeNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeNameView == null) {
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

      // The cast comes after all the lookups, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-view error.
      return new ItemViewFollowUserBinding((FollowUserItemView) rootView, followProgress,
          profileBadgeNameView, rlFollow, tvFollow, tvUserDesc, tvUserName, viewAvatar);
    }
    // Converts the failing numeric id to its resource name for the message, for example one ending
    // in id/tv_follow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
