/*
 * Declares typed references to the views of the comment_view_topic_item_header_live_view layout on
 * top of the data binding runtime, together with the static factories that create them. Every
 * inflate overload ends in inflateInternal with this layout's resource ID, and every bind overload
 * ends in the base bind, with DataBindingUtil's default component filled in when the caller gives
 * none. The runtime builds the concrete subclass, and each factory casts the result back to this
 * type. The fields are final and set only by the protected constructor, so a subclass has to pass
 * the views in the declared parameter order.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.view.CommonFilterTextView;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentViewTopicItemHeaderLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonFilterTextView commonFilterView;

  @NonNull
  public final UserAvatarImageView ivAvatar;

  /**
   * Typed as plain View; the subclass fills it from binding slot 0, not from its view ID table.
   */
  @NonNull
  public final View roundImg;

  @NonNull
  public final RoundImageView roundImgCover;

  /**
   * Typed as plain View even though roundImgCover is a RoundImageView; the subclass fills it from
   * the slot registered for round_img_cover.
   */
  @NonNull
  public final View roundImgCover1;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCounterRate;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells the runtime how many observable fields the binding tracks; the subclass
   * passes 0, as it observes none.
   */
  protected CommentViewTopicItemHeaderLiveViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, CommonFilterTextView commonFilterView,
      UserAvatarImageView ivAvatar, View roundImg, RoundImageView roundImgCover, View roundImgCover1,
      TextView tvCounterName, TextView tvCounterRate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.commonFilterView = commonFilterView;
    this.ivAvatar = ivAvatar;
    this.roundImg = roundImg;
    this.roundImgCover = roundImgCover;
    this.roundImgCover1 = roundImgCover1;
    this.tvCounterName = tvCounterName;
    this.tvCounterRate = tvCounterRate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommentViewTopicItemHeaderLiveViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null parent, so the inflated views get
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentViewTopicItemHeaderLiveViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentViewTopicItemHeaderLiveViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout resource ID is what lets the runtime pick the concrete binding class for the
    // inflated views.
    return (CommentViewTopicItemHeaderLiveViewBinding)inflateInternal(inflater, R.layout.comment_view_topic_item_header_live_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommentViewTopicItemHeaderLiveViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommentViewTopicItemHeaderLiveViewBinding)inflateInternal(inflater, R.layout.comment_view_topic_item_header_live_view, root, attachToRoot, component);
  }

  public static CommentViewTopicItemHeaderLiveViewBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component, without inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentViewTopicItemHeaderLiveViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentViewTopicItemHeaderLiveViewBinding)bind(component, view, R.layout.comment_view_topic_item_header_live_view);
  }
}
