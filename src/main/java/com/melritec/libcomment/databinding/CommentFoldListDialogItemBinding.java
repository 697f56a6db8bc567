/*
 * Exposes the ten child views of the comment_fold_list_dialog_item layout as final fields, filled
 * once by the subclass constructor. Each static bind and inflate overload forwards to a
 * ViewDataBinding helper with this layout id and casts the result to this type. Overloads without
 * a component argument pass DataBindingUtil's default component, and the overloads that take a
 * component are deprecated.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.ExImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommentFoldListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ProfileBadgeNameView profileBadgeName;

  @NonNull
  public final ExImageView exImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView tagText;

  /**
   * Plain View, not a widget subtype. The subclass takes it from mapped slot 0, the first tagged
   * view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Takes the views in declaration order. The subclass picks each one from its mapped array by
   * index, so the parameter order here must match the cast order there, or a view is stored in the
   * wrong field or fails its cast.
   */
  protected CommentFoldListDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ProfileBadgeNameView profileBadgeName,
      ExImageView exImage, TextView nameText, TextView contentText, TextView timeText,
      TextView followText, TextView tagText, View dividerView, UserAvatarView userAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.profileBadgeName = profileBadgeName;
    this.exImage = exImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.followText = followText;
    this.tagText = tagText;
    this.dividerView = dividerView;
    this.userAvatarView = userAvatarView;
  }

  /**
   * Binds an already inflated view of this layout with the default component, which is null unless
   * DataBindingUtil was given one.
   */
  public static CommentFoldListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFoldListDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentFoldListDialogItemBinding)bind(component, view, R.layout.comment_fold_list_dialog_item);
  }

  /**
   * Inflates into the given parent. With attachToRoot true the root is added to that parent; with
   * false the parent only resolves the root's layout parameters.
   */
  @NonNull
  public static CommentFoldListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFoldListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFoldListDialogItemBinding)inflateInternal(inflater, R.layout.comment_fold_list_dialog_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are dropped and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static CommentFoldListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument overload but with an explicit component. It still passes a null
   * parent and false.
   */
  @Deprecated
  @NonNull
  public static CommentFoldListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFoldListDialogItemBinding)inflateInternal(inflater, R.layout.comment_fold_list_dialog_item, null, false, component);
  }
}
