/*
 * Binds the activity user-header layout, whose root is a TopicActivityUserHeaderView, and exposes
 * its more-action icon, time text, user name text and avatar as final fields. inflate loads the
 * layout, optionally attaches it to a parent, and always finishes in bind. bind resolves each
 * child by id and fails with the first id it cannot find.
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

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivityUserHeaderView;

public final class ViewTopicActivityUserHeaderBinding implements ViewBinding {
  @NonNull
  private final TopicActivityUserHeaderView rootView;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private ViewTopicActivityUserHeaderBinding(@NonNull TopicActivityUserHeaderView rootView,
      @NonNull ImageView ivActionMore, @NonNull TextView tvActionTime,
      @NonNull TextView tvUserName, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.ivActionMore = ivActionMore;
    this.tvActionTime = tvActionTime;
    this.tvUserName = tvUserName;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public TopicActivityUserHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes the parent's layout params, and it is added only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_activity_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityUserHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The block is left early on the first null lookup, with id naming that view; all four must be
    // present for the return to run.
    missingId: {
      id = R.id.iv_action_more;
      ImageView ivActionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.tv_action_time;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a root that is a TopicActivityUserHeaderView.
      return new ViewTopicActivityUserHeaderBinding((TopicActivityUserHeaderView) rootView, ivActionMore, tvActionTime, tvUserName, viewUserAvatar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
