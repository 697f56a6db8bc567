/*
 * Binds the views of the item_tweet_topic layout into typed final fields, so callers can reach
 * them without repeated findViewById calls. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing an error that names it; when all are present it passes every view to the private
 * constructor. The root itself is cast to ConstraintLayout and stored twice, as rootView and as
 * contentLayout, so the layout's top element must be a ConstraintLayout. Seven fields are ViewStub
 * placeholders, captured as stubs when bind runs; this class never calls inflate on them.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class ItemTweetTopicBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is also exposed as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View attachmentDividerLine;

  /**
   * A ConstraintLayout helper that takes its position from the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrierTweetPosition;

  /**
   * This is not a separate child: bind assigns the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Like the other ViewStub fields, this holds the stub found at bind time. Once a stub is
   * inflated it is removed from the hierarchy, but the field still points at the stub, not at the
   * view that replaced it.
   */
  @NonNull
  public final ViewStub customTweetOrderView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ViewStub newsTweetLiveView;

  @NonNull
  public final ViewStub nplTweetItemMomentPhotos;

  @NonNull
  public final ViewStub orderTweetKlineView;

  @NonNull
  public final RelativeLayout rlTweetLongContent;

  @NonNull
  public final ViewStub rlTweetNews;

  @NonNull
  public final ViewStub sgsViewInner;

  @NonNull
  public final CollapsibleTextView tvTweetCommentContent;

  @NonNull
  public final CollapsibleTextView tvTweetLongContent;

  @NonNull
  public final TextView tvTweetLongTitle;

  @NonNull
  public final TextView tvTweetName;

  @NonNull
  public final UserAvatarView viewTweetAvatar;

  @NonNull
  public final ViewStub viewTweetTopicVote;

  @NonNull
  public final View voteDividerLine;

  /**
   * Private, so only bind creates instances, and it does so only after finding every argument.
   */
  private ItemTweetTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attachmentDividerLine, @NonNull Barrier barrierTweetPosition,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewStub customTweetOrderView,
      @NonNull FrameLayout flContent, @NonNull ViewStub newsTweetLiveView,
      @NonNull ViewStub nplTweetItemMomentPhotos, @NonNull ViewStub orderTweetKlineView,
      @NonNull RelativeLayout rlTweetLongContent, @NonNull ViewStub rlTweetNews,
      @NonNull ViewStub sgsViewInner, @NonNull CollapsibleTextView tvTweetCommentContent,
      @NonNull CollapsibleTextView tvTweetLongContent, @NonNull TextView tvTweetLongTitle,
      @NonNull TextView tvTweetName, @NonNull UserAvatarView viewTweetAvatar,
      @NonNull ViewStub viewTweetTopicVote, @NonNull View voteDividerLine) {
    this.rootView = rootView;
    this.attachmentDividerLine = attachmentDividerLine;
    this.barrierTweetPosition = barrierTweetPosition;
    this.contentLayout = contentLayout;
    this.customTweetOrderView = customTweetOrderView;
    this.flContent = flContent;
    this.newsTweetLiveView = newsTweetLiveView;
    this.nplTweetItemMomentPhotos = nplTweetItemMomentPhotos;
    this.orderTweetKlineView = orderTweetKlineView;
    this.rlTweetLongContent = rlTweetLongContent;
    this.rlTweetNews = rlTweetNews;
    this.sgsViewInner = sgsViewInner;
    this.tvTweetCommentContent = tvTweetCommentContent;
    this.tvTweetLongContent = tvTweetLongContent;
    this.tvTweetLongTitle = tvTweetLongTitle;
    this.tvTweetName = tvTweetName;
    this.viewTweetAvatar = viewTweetAvatar;
    this.viewTweetTopicVote = viewTweetTopicVote;
    this.voteDividerLine = voteDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTweetTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTweetTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // without attaching the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_tweet_topic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTweetTopicBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Labeled block: each missing view breaks out with id naming it, and falling through to the
    // return means every view was found.
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the first
      // one. For example, if both fl_content and tv_tweet_name are missing, the break fires at
      // fl_content and that id is reported.
      id = R.id.attachment_divider_line;
      View attachmentDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDividerLine == null) {
        break missingId;
      }

      id = R.id.barrier_tweet_position;
      Barrier barrierTweetPosition = ViewBindings.findChildViewById(rootView, id);
      if (barrierTweetPosition == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById looks
      // only among the root's descendants. The cast throws ClassCastException for any other root
      // type, before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.custom_tweet_order_view;
      ViewStub customTweetOrderView = ViewBindings.findChildViewById(rootView, id);
      if (customTweetOrderView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.news_tweet_liveView;
      ViewStub newsTweetLiveView = ViewBindings.findChildViewById(rootView, id);
      if (newsTweetLiveView == null) {
        break missingId;
      }

      id = R.id.npl_tweet_item_moment_photos;
      ViewStub nplTweetItemMomentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplTweetItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.order_tweet_kline_view;
      ViewStub orderTweetKlineView = ViewBindings.findChildViewById(rootView, id);
      if (orderTweetKlineView == null) {
        break missingId;
      }

      id = R.id.rl_tweet_long_content;
      RelativeLayout rlTweetLongContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTweetLongContent == null) {
        break missingId;
      }

      id = R.id.rl_tweet_news;
      ViewStub rlTweetNews = ViewBindings.findChildViewById(rootView, id);
      if (rlTweetNews == null) {
        break missingId;
      }

      id = R.id.sgs_view_inner;
      ViewStub sgsViewInner = ViewBindings.findChildViewById(rootView, id);
      if (sgsViewInner == null) {
        break missingId;
      }

      id = R.id.tv_tweet_comment_content;
      CollapsibleTextView tvTweetCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTweetCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_tweet_long_content;
      CollapsibleTextView tvTweetLongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTweetLongContent == null) {
        break missingId;
      }

      id = R.id.tv_tweet_long_title;
      TextView tvTweetLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTweetLongTitle == null) {
        break missingId;
      }

      id = R.id.tv_tweet_name;
      TextView tvTweetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTweetName == null) {
        break missingId;
      }

      id = R.id.view_tweet_avatar;
      UserAvatarView viewTweetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewTweetAvatar == null) {
        break missingId;
      }

      id = R.id.view_tweet_topic_vote;
      ViewStub viewTweetTopicVote = ViewBindings.findChildViewById(rootView, id);
      if (viewTweetTopicVote == null) {
        break missingId;
      }

      id = R.id.vote_divider_line;
      View voteDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (voteDividerLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed both as rootView and,
      // through contentLayout, a second time.
      return new ItemTweetTopicBinding((ConstraintLayout) rootView, attachmentDividerLine,
          barrierTweetPosition, contentLayout, customTweetOrderView, flContent, newsTweetLiveView,
          nplTweetItemMomentPhotos, orderTweetKlineView, rlTweetLongContent, rlTweetNews,
          sgsViewInner, tvTweetCommentContent, tvTweetLongContent, tvTweetLongTitle, tvTweetName,
          viewTweetAvatar, viewTweetTopicVote, voteDividerLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/fl_content when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view, not a null argument.
    // Its message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
