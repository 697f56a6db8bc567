/*
 * Inflates or wraps the topic item header layout and holds typed references to its nine named
 * child views under a TopicItemHeaderView root. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The binding holds no state beyond these final references, so it can
 * be kept for as long as its view tree is used.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemHeaderView;

import global.longbridge.libpierui.widget.CircleRippleView;

public final class ViewTopicItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TopicItemHeaderView rootView;

  @NonNull
  public final Barrier barrierHeaderRight;

  @NonNull
  public final CircleRippleView circleRippleView;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llUserInLiveTrading;

  @NonNull
  public final ProfileBadgeNameView profileBadgeNameView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private ViewTopicItemHeaderBinding(@NonNull TopicItemHeaderView rootView,
      @NonNull Barrier barrierHeaderRight, @NonNull CircleRippleView circleRippleView,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llUserInLiveTrading,
      @NonNull ProfileBadgeNameView profileBadgeNameView, @NonNull Space space,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.barrierHeaderRight = barrierHeaderRight;
    this.circleRippleView = circleRippleView;
    this.llPrivate = llPrivate;
    this.llUserInLiveTrading = llUserInLiveTrading;
    this.profileBadgeNameView = profileBadgeNameView;
    this.space = space;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public TopicItemHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent to turn them into
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the add is done here, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.view_topic_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the constructor
    // and lands on the throw, with id still holding the id that came back null.
    missingId: {
      // Lookups run in declaration order and stop at the first miss; if both tv_name and tv_time
      // were absent, the message would name tv_name only.
      id = R.id.barrier_header_right;
      Barrier barrierHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderRight == null) {
        break missingId;
      }

      id = R.id.circle_ripple_view;
      CircleRippleView circleRippleView = ViewBindings.findChildViewById(rootView, id);
      if (circleRippleView == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_user_in_live_trading;
      LinearLayout llUserInLiveTrading = ViewBindings.findChildViewById(rootView, id);
      if (llUserInLiveTrading == null) {
        break missingId;
      }

      id = R.id.profileBadgeNameView;
      ProfileBadgeNameView profileBadgeNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeNameView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      return new ViewTopicItemHeaderBinding((TopicItemHeaderView) rootView, barrierHeaderRight,
          circleRippleView, llPrivate, llUserInLiveTrading, profileBadgeNameView, space, tvName,
          tvTime, viewUserAvatar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
