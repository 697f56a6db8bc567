/*
 * Holds typed references to the children of the view_topic_featured_user layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up all seventeen children by ID and hands them to the private
 * constructor, and it can also be called on a tree that was inflated elsewhere. The root must be a
 * TopicFeaturedUserView and every child must exist with a compatible type; otherwise bind throws
 * instead of returning a partial binding. All fields are final, so a binding always refers to the
 * tree it was created from.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicFeaturedUserView;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardConstraintLayout;

public final class ViewTopicFeaturedUserBinding implements ViewBinding {
  @NonNull
  private final TopicFeaturedUserView rootView;

  @NonNull
  public final CardConstraintLayout cclTopicStockTrend;

  @NonNull
  public final TopicStockKlineView chartUserTopicStock;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ConstraintLayout clNoInterestMark;

  @NonNull
  public final LottieAnimationView loadProgress;

  @NonNull
  public final ProgressBar progressFollowUser;

  @NonNull
  public final TextView tvLastTopDesc;

  @NonNull
  public final TextView tvNoInterest;

  @NonNull
  public final TextView tvTopicStockCount;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under tv_topic_stock_name must be
   * assignable to that class or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockType;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundButton rbUserFollow;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  @NonNull
  public final ProfileBadgeImageView llBadge;

  @NonNull
  public final View viewLongClickHot;

  /**
   * The parameter order differs from the lookup order in bind, and many neighbouring parameters
   * are all TextView, so swapping arguments compiles but silently attaches fields to the wrong
   * views.
   */
  private ViewTopicFeaturedUserBinding(@NonNull TopicFeaturedUserView rootView,
      @NonNull CardConstraintLayout cclTopicStockTrend, @NonNull TopicStockKlineView chartUserTopicStock,
      @NonNull Space spaceBottom, @NonNull ConstraintLayout clNoInterestMark,
      @NonNull LottieAnimationView loadProgress, @NonNull ProgressBar progressFollowUser,
      @NonNull TextView tvLastTopDesc, @NonNull TextView tvNoInterest, @NonNull TextView tvTopicStockCount,
      @NonNull AppCompatTextView tvTopicStockName, @NonNull TextView tvTopicStockType, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull RoundButton rbUserFollow, @NonNull UserAvatarView viewUserAvatar,
      @NonNull ProfileBadgeImageView llBadge, @NonNull View viewLongClickHot) {
    this.rootView = rootView;
    this.cclTopicStockTrend = cclTopicStockTrend;
    this.chartUserTopicStock = chartUserTopicStock;
    this.spaceBottom = spaceBottom;
    this.clNoInterestMark = clNoInterestMark;
    this.loadProgress = loadProgress;
    this.progressFollowUser = progressFollowUser;
    this.tvLastTopDesc = tvLastTopDesc;
    this.tvNoInterest = tvNoInterest;
    this.tvTopicStockCount = tvTopicStockCount;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockType = tvTopicStockType;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.rbUserFollow = rbUserFollow;
    this.viewUserAvatar = viewUserAvatar;
    this.llBadge = llBadge;
    this.viewLongClickHot = viewLongClickHot;
  }

  @Override
  @NonNull
  public TopicFeaturedUserView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false even when attaching, so parent only supplies layout params and the
    // returned view is the layout root, not parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.view_topic_featured_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedUserBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several children are absent the
      // first one alphabetically is reported; for example, with tv_no_interest and
      // view_user_avatar both gone, the error names tv_no_interest.
      id = R.id.ccl_topic_stock_trend;
      // The declared type of the variable fixes the cast applied to the generic result, so a view
      // of another class under this ID throws ClassCastException here instead of giving null.
      CardConstraintLayout cclTopicStockTrend = ViewBindings.findChildViewById(rootView, id);
      if (cclTopicStockTrend == null) {
        break missingId;
      }

      id = R.id.chart_user_topic_stock;
      TopicStockKlineView chartUserTopicStock = ViewBindings.findChildViewById(rootView, id);
      if (chartUserTopicStock == null) {
        break missingId;
      }

      id = R.id.cl_no_interest_mark;
      ConstraintLayout clNoInterestMark = ViewBindings.findChildViewById(rootView, id);
      if (clNoInterestMark == null) {
        break missingId;
      }

      id = R.id.ll_badge;
      ProfileBadgeImageView llBadge = ViewBindings.findChildViewById(rootView, id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.load_progress;
      LottieAnimationView loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.progress_follow_user;
      ProgressBar progressFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (progressFollowUser == null) {
        break missingId;
      }

      id = R.id.rb_user_follow;
      RoundButton rbUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (rbUserFollow == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_last_top_desc;
      TextView tvLastTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_interest;
      TextView tvNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterest == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_count;
      TextView tvTopicStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_name;
      AppCompatTextView tvTopicStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockName == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_type;
      TextView tvTopicStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStockType == null) {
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

      id = R.id.view_long_click_hot;
      View viewLongClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewLongClickHot == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TopicFeaturedUserView; any other root throws
      // ClassCastException here, after all children were found.
      return new ViewTopicFeaturedUserBinding((TopicFeaturedUserView) rootView, cclTopicStockTrend,
          chartUserTopicStock, spaceBottom, clNoInterestMark, loadProgress, progressFollowUser,
          tvLastTopDesc, tvNoInterest, tvTopicStockCount, tvTopicStockName, tvTopicStockType,
          tvUserDesc, tvUserName, rbUserFollow, viewUserAvatar, llBadge, viewLongClickHot);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
