/*
 * Declares typed references to the views of the comment_view_topic_item_header_new layout, the
 * same header as the live-view variant plus the ivOutLink image. It also provides the static
 * factories that create those references through the data binding runtime. Inflate overloads pass
 * this layout's resource ID to inflateInternal, and bind overloads pass it to the base bind, with
 * DataBindingUtil's default component used whenever the caller omits one. Each factory casts the
 * runtime's result, an instance of the concrete subclass, back to this type. All fields are final
 * and set once in the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class CommentViewTopicItemHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonFilterTextView commonFilterView;

  @NonNull
  public final UserAvatarImageView ivAvatar;

  /**
   * The only view this header has beyond the live-view variant; the subclass fills it from slot 9,
   * the highest slot.
   */
  @NonNull
  public final ImageView ivOutLink;

  /**
   * Plain View filled from slot 0 by the subclass, while the view with ID round_img goes to
   * roundImgCover instead.
   */
  @NonNull
  public final View roundImg;

  @NonNull
  public final RoundImageView roundImgCover;

  @NonNull
  public final View roundImgCover1;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCounterRate;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters must arrive in this order because the subclass passes array slots positionally, and
   * an out-of-order pair of views of the same type would still compile.
   */
  protected CommentViewTopicItemHeaderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, CommonFilterTextView commonFilterView,
      UserAvatarImageView ivAvatar, ImageView ivOutLink, View roundImg, RoundImageView roundImgCover,
      View roundImgCover1, TextView tvCounterName, TextView tvCounterRate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.commonFilterView = commonFilterView;
    this.ivAvatar = ivAvatar;
    this.ivOutLink = ivOutLink;
    this.roundImg = roundImg;
    this.roundImgCover = roundImgCover;
    this.roundImgCover1 = roundImgCover1;
    this.tvCounterName = tvCounterName;
    this.tvCounterRate = tvCounterRate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommentViewTopicItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and a null parent, so the result is detached and must
    // be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentViewTopicItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentViewTopicItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing the layout ID lets the runtime select the binding class registered for
    // comment_view_topic_item_header_new.
    return (CommentViewTopicItemHeaderNewBinding)inflateInternal(inflater, R.layout.comment_view_topic_item_header_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommentViewTopicItemHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentViewTopicItemHeaderNewBinding)inflateInternal(inflater, R.layout.comment_view_topic_item_header_new, root, attachToRoot, component);
  }

  public static CommentViewTopicItemHeaderNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentViewTopicItemHeaderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentViewTopicItemHeaderNewBinding)bind(component, view, R.layout.comment_view_topic_item_header_new);
  }
}
