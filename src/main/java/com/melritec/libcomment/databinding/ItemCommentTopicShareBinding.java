/*
 * Binds the item_comment_topic_share layout, whose root is a LinearLayout holding a
 * ConstraintLayout plus order, photo grid, snapshot, vote and author views. inflate creates the
 * tree and passes it to bind, which fetches each of the twelve public views by id from below the
 * root and constructs the binding only if none is missing. Unlike the other topic bindings here,
 * topicLayout is a child found by id cl_topic_layout, not the root, so getRoot() and topicLayout
 * are different objects. A missing child ends in a NullPointerException naming its id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;

public final class ItemCommentTopicShareBinding implements ViewBinding {
  /**
   * Only getRoot() exposes this LinearLayout; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierPosition;

  /**
   * Looked up under id cl_topic_layout, so it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final CustomOrderView customOrderView;

  @NonNull
  public final ImageView ivPositionMultiSnap;

  @NonNull
  public final ImageView ivPositionSingleSnap;

  @NonNull
  public final LbNinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final EditKlineOrderView orderKlineView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TopicVoteActionView viewShareTopicVote;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private ItemCommentTopicShareBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierPosition, @NonNull ConstraintLayout topicLayout,
      @NonNull CustomOrderView customOrderView, @NonNull ImageView ivPositionMultiSnap,
      @NonNull ImageView ivPositionSingleSnap, @NonNull LbNinePhotoLayout nplItemMomentPhotos,
      @NonNull EditKlineOrderView orderKlineView, @NonNull TextView tvCommentContent,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TopicVoteActionView viewShareTopicVote, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.barrierPosition = barrierPosition;
    this.topicLayout = topicLayout;
    this.customOrderView = customOrderView;
    this.ivPositionMultiSnap = ivPositionMultiSnap;
    this.ivPositionSingleSnap = ivPositionSingleSnap;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.orderKlineView = orderKlineView;
    this.tvCommentContent = tvCommentContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewShareTopicVote = viewShareTopicVote;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the parent, when given, only supplies layout
    // params, and addView attaches on request. A null parent with attachToParent true fails at
    // that addView.
    View root = inflater.inflate(R.layout.item_comment_topic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopicShareBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the message after the block can name the view that
    // broke out.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if only
    // view_user_avatar is absent, the eleven earlier lookups succeed, the last one breaks, and the
    // message names view_user_avatar.
    missingId: {
      id = R.id.barrier_position;
      // Searches only below rootView. A rootView that is not a ViewGroup yields null here, so the
      // failure is reported as barrier_position missing.
      Barrier barrierPosition = ViewBindings.findChildViewById(rootView, id);
      if (barrierPosition == null) {
        break missingId;
      }

      id = R.id.cl_topic_layout;
      ConstraintLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.custom_order_view;
      CustomOrderView customOrderView = ViewBindings.findChildViewById(rootView, id);
      if (customOrderView == null) {
        break missingId;
      }

      id = R.id.iv_position_multi_snap;
      ImageView ivPositionMultiSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionMultiSnap == null) {
        break missingId;
      }

      id = R.id.iv_position_single_snap;
      ImageView ivPositionSingleSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionSingleSnap == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      LbNinePhotoLayout nplItemMomentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.order_kline_view;
      EditKlineOrderView orderKlineView = ViewBindings.findChildViewById(rootView, id);
      if (orderKlineView == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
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

      id = R.id.view_share_topic_vote;
      TopicVoteActionView viewShareTopicVote = ViewBindings.findChildViewById(rootView, id);
      if (viewShareTopicVote == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A root of another ViewGroup type with
      // every child present throws ClassCastException here instead of the missing-id error.
      return new ItemCommentTopicShareBinding((LinearLayout) rootView, barrierPosition, topicLayout,
          customOrderView, ivPositionMultiSnap, ivPositionSingleSnap, nplItemMomentPhotos,
          orderKlineView, tvCommentContent, tvName, tvTime, viewShareTopicVote, viewUserAvatar);
    }
    // getResourceName yields the id's "package:type/entry" name, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
