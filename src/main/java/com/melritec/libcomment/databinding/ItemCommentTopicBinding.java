/*
 * Binds the views of the item_comment_topic layout, a ConstraintLayout row whose 24 public fields
 * expose its header, follow controls, view stubs, barriers and background. The inflate methods
 * inflate that layout and pass the new tree to bind, and bind can also be called directly on a
 * view already inflated from it. bind looks up each required child by id in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. All fields are final, so one binding describes one inflated tree for its whole
 * life.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.CircleRippleView;

public final class ItemCommentTopicBinding implements ViewBinding {
  /**
   * The root of the tree. getRoot returns it, and topicLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that position other children against the outer edge of a
   * group of referenced views; they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierHeaderRight;

  @NonNull
  public final CircleRippleView circleRippleView;

  @NonNull
  public final FrameLayout flContentDeletedContainer;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ProgressBar followProgress2;

  @NonNull
  public final ImageView ivMore;

  /**
   * After ViewStub.inflate runs, the stub is removed from its parent and replaced by the inflated
   * layout. This field then still points at the detached stub, so the inflated content has to be
   * reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub llAttachmentStub;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llUserInLiveTrading;

  @NonNull
  public final ProfileBadgeNameView profileBadgeNameView;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlFollow2;

  /**
   * Same stub rule as llAttachmentStub: the field keeps the stub, not what it inflates into.
   */
  @NonNull
  public final ViewStub rlLongContentStub;

  /**
   * Not a child view: bind casts the root itself into this field, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final ViewStub tvCommentContentStub;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollow2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBg;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * Private, so every instance comes from bind, which checks each argument for null before calling
   * it.
   */
  private ItemCommentTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull Barrier barrierHeader,
      @NonNull Barrier barrierHeaderRight, @NonNull CircleRippleView circleRippleView,
      @NonNull FrameLayout flContentDeletedContainer, @NonNull ProgressBar followProgress,
      @NonNull ProgressBar followProgress2, @NonNull ImageView ivMore,
      @NonNull ViewStub llAttachmentStub, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llUserInLiveTrading,
      @NonNull ProfileBadgeNameView profileBadgeNameView,
      @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlFollow2, @NonNull ViewStub rlLongContentStub,
      @NonNull ConstraintLayout topicLayout, @NonNull ViewStub tvCommentContentStub,
      @NonNull TextView tvFollow, @NonNull TextView tvFollow2, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View viewBg, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.barrierHeader = barrierHeader;
    this.barrierHeaderRight = barrierHeaderRight;
    this.circleRippleView = circleRippleView;
    this.flContentDeletedContainer = flContentDeletedContainer;
    this.followProgress = followProgress;
    this.followProgress2 = followProgress2;
    this.ivMore = ivMore;
    this.llAttachmentStub = llAttachmentStub;
    this.llPrivate = llPrivate;
    this.llUserInLiveTrading = llUserInLiveTrading;
    this.profileBadgeNameView = profileBadgeNameView;
    this.rlDescription = rlDescription;
    this.rlFollow = rlFollow;
    this.rlFollow2 = rlFollow2;
    this.rlLongContentStub = rlLongContentStub;
    this.topicLayout = topicLayout;
    this.tvCommentContentStub = tvCommentContentStub;
    this.tvFollow = tvFollow;
    this.tvFollow2 = tvFollow2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not built from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even on request. A given parent only supplies layout
    // params, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.item_comment_topic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and only a full pass
    // reaches the return. For example, if both barrier_content and tv_name were absent, the first
    // check breaks with id equal to R.id.barrier_content, and tv_name is never looked up.
    missingId: {
      id = R.id.barrier_content;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when rootView is not a ViewGroup, and in that case this first check
      // already fails.
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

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

      id = R.id.fl_content_deleted_container;
      FrameLayout flContentDeletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentDeletedContainer == null) {
        break missingId;
      }

      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.follow_progress2;
      ProgressBar followProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (followProgress2 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_attachment_stub;
      ViewStub llAttachmentStub = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentStub == null) {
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

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_follow2;
      RelativeLayout rlFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow2 == null) {
        break missingId;
      }

      id = R.id.rl_long_content_stub;
      ViewStub rlLongContentStub = ViewBindings.findChildViewById(rootView, id);
      if (rlLongContentStub == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById skips the root. A
      // root that is a ViewGroup but not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout topicLayout = (ConstraintLayout) rootView;

      id = R.id.tv_comment_content_stub;
      ViewStub tvCommentContentStub = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentStub == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow2;
      TextView tvFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow2 == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      return new ItemCommentTopicBinding((ConstraintLayout) rootView, barrierContent, barrierHeader,
          barrierHeaderRight, circleRippleView, flContentDeletedContainer, followProgress,
          followProgress2, ivMore, llAttachmentStub, llPrivate, llUserInLiveTrading,
          profileBadgeNameView, rlDescription, rlFollow, rlFollow2, rlLongContentStub, topicLayout,
          tvCommentContentStub, tvFollow, tvFollow2, tvName, tvTime, viewBg, viewUserAvatar);
    }
    // getResourceName turns the id left in id into its full "package:type/entry" name, so the
    // message names the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child surfaces as a NullPointerException, not as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
