/*
 * Gives typed access to the eight views of a follow-recommendation item: an avatar, a badge view,
 * user name and description texts, a close image, and a follow area made of a container, a text
 * and a progress bar. Each static entry point ends in the base class's bind or inflateInternal
 * with this layout's resource id and casts the result to this type. A concrete subclass passes the
 * located views up through the constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommentProfileFollowRecommendItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ImageView ivClose;

  /**
   * Filled in the concrete subclass from the view whose id is ll_badge, cast to
   * ProfileBadgeImageView.
   */
  @NonNull
  public final ProfileBadgeImageView badgeView;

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
   * Three parameters are TextViews, so their positions must match the subclass's casts exactly; a
   * swap would still compile and put one text view in another's field.
   */
  protected CommentProfileFollowRecommendItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar followProgress, ImageView ivClose,
      ProfileBadgeImageView badgeView, RelativeLayout rlFollow, TextView tvFollow,
      TextView tvUserDesc, TextView tvUserName, UserAvatarView viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followProgress = followProgress;
    this.ivClose = ivClose;
    this.badgeView = badgeView;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewAvatar = viewAvatar;
  }

  public static CommentProfileFollowRecommendItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommentProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileFollowRecommendItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentProfileFollowRecommendItemViewBinding)bind(component, view, R.layout.comment_profile_follow_recommend_item_view);
  }

  @Deprecated
  @NonNull
  public static CommentProfileFollowRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentProfileFollowRecommendItemViewBinding)inflateInternal(inflater, R.layout.comment_profile_follow_recommend_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CommentProfileFollowRecommendItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileFollowRecommendItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommentProfileFollowRecommendItemViewBinding)inflateInternal(inflater, R.layout.comment_profile_follow_recommend_item_view, null, false, component);
  }
}
