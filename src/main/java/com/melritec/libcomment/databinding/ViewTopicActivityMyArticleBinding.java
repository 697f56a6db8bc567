/*
 * Binds the view_topic_activity_my_article layout, rooted at a TopicActivityMyArticleView, to
 * twenty public child references. Two of them are ConstraintLayout groups and the rest are text,
 * image, progress, layout and custom views. Both inflate overloads produce the view tree and pass
 * it to bind. bind looks up all twenty children in alphabetical order of their ids and stops at
 * the first one missing. Only bind calls the private constructor, so an instance exists only when
 * every child and the root type are present.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.CommonTweetView;
import com.melritec.libcomment.ui.view.TopicActivityMyArticleView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.uilib.TopicStockListView;

import global.longbridge.libpierui.widget.CircleRippleView;
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ViewTopicActivityMyArticleBinding implements ViewBinding {
  @NonNull
  private final TopicActivityMyArticleView rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so toggling this field shows or hides that set together.
   */
  @NonNull
  public final Group bottomArticleActions;

  /**
   * A separate Group from bottomArticleActions, so the two sets referenced in the layout can be
   * shown or hidden independently.
   */
  @NonNull
  public final Group bottomCommentActions;

  @NonNull
  public final CircleRippleView circleRippleView;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUserInLiveTrading;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvFollow;

  /**
   * tvIconComment, tvIconCommentComment and tvIconShare share the SupportDrawableSizeTextView type
   * but are distinct views with distinct ids. The same holds for the two LBLikeLottieView fields.
   */
  @NonNull
  public final SupportDrawableSizeTextView tvIconComment;

  @NonNull
  public final SupportDrawableSizeTextView tvIconCommentComment;

  @NonNull
  public final LBLikeLottieView tvIconCommentLike;

  @NonNull
  public final LBLikeLottieView tvIconLike;

  @NonNull
  public final SupportDrawableSizeTextView tvIconShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CommonTweetView tweetView;

  @NonNull
  public final TopicSourceTailView viewTopicSourceTail;

  @NonNull
  public final TopicStockListView viewTopicStockList;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * The argument order matches the lookups in bind. Swapping two arguments of the same type, such
   * as tvIconComment and tvIconCommentComment, would still compile but bind the wrong views.
   */
  private ViewTopicActivityMyArticleBinding(@NonNull TopicActivityMyArticleView rootView,
      @NonNull Group bottomArticleActions, @NonNull Group bottomCommentActions,
      @NonNull CircleRippleView circleRippleView, @NonNull ProgressBar followProgress,
      @NonNull ImageView ivMore, @NonNull LinearLayout llUserInLiveTrading,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvCommentContent,
      @NonNull TextView tvFollow, @NonNull SupportDrawableSizeTextView tvIconComment,
      @NonNull SupportDrawableSizeTextView tvIconCommentComment,
      @NonNull LBLikeLottieView tvIconCommentLike, @NonNull LBLikeLottieView tvIconLike,
      @NonNull SupportDrawableSizeTextView tvIconShare, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull CommonTweetView tweetView,
      @NonNull TopicSourceTailView viewTopicSourceTail,
      @NonNull TopicStockListView viewTopicStockList, @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.bottomArticleActions = bottomArticleActions;
    this.bottomCommentActions = bottomCommentActions;
    this.circleRippleView = circleRippleView;
    this.followProgress = followProgress;
    this.ivMore = ivMore;
    this.llUserInLiveTrading = llUserInLiveTrading;
    this.rlFollow = rlFollow;
    this.tvCommentContent = tvCommentContent;
    this.tvFollow = tvFollow;
    this.tvIconComment = tvIconComment;
    this.tvIconCommentComment = tvIconCommentComment;
    this.tvIconCommentLike = tvIconCommentLike;
    this.tvIconLike = tvIconLike;
    this.tvIconShare = tvIconShare;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tweetView = tweetView;
    this.viewTopicSourceTail = viewTopicSourceTail;
    this.viewTopicStockList = viewTopicStockList;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public TopicActivityMyArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Passing attachToParent to the inflater would make it
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_topic_activity_my_article, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityMyArticleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first one in
      // this sequence is reported.
      id = R.id.bottom_article_actions;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. Its
      // result is assigned to the declared type, so an id that belongs to a different view class
      // fails here with ClassCastException.
      Group bottomArticleActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomArticleActions == null) {
        break missingId;
      }

      id = R.id.bottom_comment_actions;
      Group bottomCommentActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentActions == null) {
        break missingId;
      }

      id = R.id.circle_ripple_view;
      CircleRippleView circleRippleView = ViewBindings.findChildViewById(rootView, id);
      if (circleRippleView == null) {
        break missingId;
      }

      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_user_in_live_trading;
      LinearLayout llUserInLiveTrading = ViewBindings.findChildViewById(rootView, id);
      if (llUserInLiveTrading == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // Example: if every child up to tv_comment_content is found but tv_follow is absent, the
      // break leaves id at R.id.tv_follow. The later getResourceName call then puts a name ending
      // in id/tv_follow into the exception message.
      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_icon_comment;
      SupportDrawableSizeTextView tvIconComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIconComment == null) {
        break missingId;
      }

      id = R.id.tv_icon_comment_comment;
      SupportDrawableSizeTextView tvIconCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCommentComment == null) {
        break missingId;
      }

      id = R.id.tv_icon_comment_like;
      LBLikeLottieView tvIconCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_icon_like;
      LBLikeLottieView tvIconLike = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLike == null) {
        break missingId;
      }

      id = R.id.tv_icon_share;
      SupportDrawableSizeTextView tvIconShare = ViewBindings.findChildViewById(rootView, id);
      if (tvIconShare == null) {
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

      // tweet_view, view_topic_source_tail, view_topic_stock_list and view_user_avatar are checked
      // last. A layout missing one of them therefore passes all sixteen earlier checks first.
      id = R.id.tweet_view;
      CommonTweetView tweetView = ViewBindings.findChildViewById(rootView, id);
      if (tweetView == null) {
        break missingId;
      }

      id = R.id.view_topic_source_tail;
      TopicSourceTailView viewTopicSourceTail = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicSourceTail == null) {
        break missingId;
      }

      id = R.id.view_topic_stock_list;
      TopicStockListView viewTopicStockList = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicStockList == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed. A root that is not a
      // TopicActivityMyArticleView throws ClassCastException instead of the missing-view
      // exception.
      return new ViewTopicActivityMyArticleBinding((TopicActivityMyArticleView) rootView,
          bottomArticleActions, bottomCommentActions, circleRippleView, followProgress, ivMore,
          llUserInLiveTrading, rlFollow, tvCommentContent, tvFollow, tvIconComment,
          tvIconCommentComment, tvIconCommentLike, tvIconLike, tvIconShare, tvName, tvTime,
          tweetView, viewTopicSourceTail, viewTopicStockList, viewUserAvatar);
    }
    // Reached only through a break, when id holds the first child not found. The message uses the
    // resource name rather than the raw integer, so it reads as the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
