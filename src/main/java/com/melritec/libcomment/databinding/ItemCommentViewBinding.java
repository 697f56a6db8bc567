/*
 * Holds typed references to the views of the item_comment_view layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an existing root straight to bind. bind looks up
 * each of the thirteen required child views by id. It throws a NullPointerException naming the
 * first id it cannot find; otherwise it builds an immutable holder whose root is the
 * CommentItemView itself.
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

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.ExImageView;
import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentItemView;

public final class ItemCommentViewBinding implements ViewBinding {
  @NonNull
  private final CommentItemView rootView;

  @NonNull
  public final UserAvatarView commentAvatar;

  @NonNull
  public final View commentBackground;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final ExImageView commentImage;

  @NonNull
  public final TextView commentImgLong;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final ImageView commentOwner;

  /**
   * Holds the view found under the id profileBadgeNameView.
   */
  @NonNull
  public final ProfileBadgeNameView commentProfileBadgeLayout;

  /**
   * Holds the view found under the id tv_icon_like.
   */
  @NonNull
  public final LBLikeLottieView commentRlCommentLike;

  @NonNull
  public final TextView commentTvReply;

  @NonNull
  public final TextView commentTvSeeTranslate;

  /**
   * Holds the view found under the id tv_operate_tag.
   */
  @NonNull
  public final TextView commentTvStatus;

  @NonNull
  public final TextView commentTvTime;

  /**
   * The parameter order differs from the field declaration order, and bind passes the views
   * positionally in this parameter order. Reordering parameters without updating that call would
   * still compile while silently swapping views of the same type, such as the seven TextView
   * arguments.
   */
  private ItemCommentViewBinding(@NonNull CommentItemView rootView,
      @NonNull ImageView commentOwner, @NonNull ProfileBadgeNameView commentProfileBadgeLayout,
      @NonNull ExImageView commentImage, @NonNull TextView commentContent,
      @NonNull TextView commentImgLong, @NonNull LBLikeLottieView commentRlCommentLike,
      @NonNull TextView commentName, @NonNull TextView commentTvStatus,
      @NonNull TextView commentTvReply, @NonNull TextView commentTvTime,
      @NonNull TextView commentTvSeeTranslate, @NonNull View commentBackground,
      @NonNull UserAvatarView commentAvatar) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentBackground = commentBackground;
    this.commentContent = commentContent;
    this.commentImage = commentImage;
    this.commentImgLong = commentImgLong;
    this.commentName = commentName;
    this.commentOwner = commentOwner;
    this.commentProfileBadgeLayout = commentProfileBadgeLayout;
    this.commentRlCommentLike = commentRlCommentLike;
    this.commentTvReply = commentTvReply;
    this.commentTvSeeTranslate = commentTvSeeTranslate;
    this.commentTvStatus = commentTvStatus;
    this.commentTvTime = commentTvTime;
  }

  @Override
  @NonNull
  public CommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_comment_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the break leaves this
    // block, id still holds the missing id. Lookups run in the order below, so if both iv_owner
    // and tv_time are missing, the message names iv_owner.
    missingId: {
      id = R.id.iv_owner;
      ImageView commentOwner = ViewBindings.findChildViewById(rootView, id);
      if (commentOwner == null) {
        break missingId;
      }

      id = R.id.profileBadgeNameView;
      ProfileBadgeNameView commentProfileBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentProfileBadgeLayout == null) {
        break missingId;
      }

      id = R.id.riv_comment_img;
      ExImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_img_long;
      TextView commentImgLong = ViewBindings.findChildViewById(rootView, id);
      if (commentImgLong == null) {
        break missingId;
      }

      id = R.id.tv_icon_like;
      LBLikeLottieView commentRlCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentRlCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.tv_operate_tag;
      TextView commentTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentTvStatus == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView commentTvReply = ViewBindings.findChildViewById(rootView, id);
      if (commentTvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView commentTvTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView commentTvSeeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (commentTvSeeTranslate == null) {
        break missingId;
      }

      id = R.id.view_comment_bg;
      View commentBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentBackground == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      // The root is cast rather than checked, so binding a root that is not a CommentItemView
      // throws ClassCastException, but only after every lookup has succeeded.
      return new ItemCommentViewBinding((CommentItemView) rootView, commentOwner,
          commentProfileBadgeLayout, commentImage, commentContent, commentImgLong,
          commentRlCommentLike, commentName, commentTvStatus, commentTvReply, commentTvTime,
          commentTvSeeTranslate, commentBackground, commentAvatar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
