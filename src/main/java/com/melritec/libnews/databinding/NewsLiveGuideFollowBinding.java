/*
 * Gives typed access to the views of the news_live_guide_follow layout: a follow button, a close
 * icon, two text views and a member avatar under a RelativeLayout root. Either inflate overload
 * inflates the layout detached, optionally adds it to the parent, and then calls bind. bind finds
 * each child by id in a fixed order and stops at the first missing one, reporting its resource
 * name.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class NewsLiveGuideFollowBinding implements ViewBinding {
  /**
   * The root is the cast input of bind, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton followButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final UserAvatarView memberAvatar;

  private NewsLiveGuideFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton followButton, @NonNull ImageView closeButton,
      @NonNull TextView contentText, @NonNull TextView memberNameText,
      @NonNull UserAvatarView memberAvatar) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.memberNameText = memberNameText;
    this.memberAvatar = memberAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveGuideFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveGuideFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, the root is added by hand, and parent must not be null then.
    View root = inflater.inflate(R.layout.news_live_guide_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveGuideFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException on assignment rather than yielding null.
      RoundButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.view_member_avatar;
      UserAvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      // All five views were found at this point. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new NewsLiveGuideFollowBinding((RelativeLayout) rootView, followButton, closeButton,
          contentText, memberNameText, memberAvatar);
    }
    // The message is built from the id of the first missing view. If both iv_close and
    // tv_member_name are absent, only iv_close is reported, because lookups run in declaration
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
