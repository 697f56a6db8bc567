/*
 * Gives typed access to the badge image of the normal badge dialog content layout, either by
 * inflating that layout or by binding to a view already inflated from it. Each static entry point
 * ends in the base class's bind or inflateInternal with this layout's resource id and casts the
 * result to this type. A concrete subclass locates the image and passes it up through the
 * constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentProfileBadgeDialogContentNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  /**
   * Only subclasses call this, after they have found the views; the observed-field count goes
   * straight to the base class.
   */
  protected CommentProfileBadgeDialogContentNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
  }

  public static CommentProfileBadgeDialogContentNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommentProfileBadgeDialogContentNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileBadgeDialogContentNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentProfileBadgeDialogContentNormalBinding)bind(component, view, R.layout.comment_profile_badge_dialog_content_normal);
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeDialogContentNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommentProfileBadgeDialogContentNormalBinding)inflateInternal(inflater, R.layout.comment_profile_badge_dialog_content_normal, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileBadgeDialogContentNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeDialogContentNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommentProfileBadgeDialogContentNormalBinding)inflateInternal(inflater, R.layout.comment_profile_badge_dialog_content_normal, null, false, component);
  }
}
