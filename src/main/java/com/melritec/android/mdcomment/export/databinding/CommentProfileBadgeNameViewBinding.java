/*
 * Exposes two badge groups of the comment_profile_badge_name_view layout as typed fields for data
 * binding; each group has a FrameLayout, an ImageView and a TextView field. Instances are created
 * through the static inflate and bind methods. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout id to
 * ViewDataBinding to build the concrete binding. The protected constructor fills every field once,
 * and none is reassigned.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

public abstract class CommentProfileBadgeNameViewBinding extends ViewDataBinding {
  /**
   * flBadge1 and flBadge2 are the layout's top-level views rather than children found by id; the
   * subclass fills them from the first two binding slots.
   */
  @NonNull
  public final FrameLayout flBadge1;

  @NonNull
  public final FrameLayout flBadge2;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final TextView tvBadge1Dec;

  @NonNull
  public final TextView tvBadge2Dec;

  protected CommentProfileBadgeNameViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBadge1, FrameLayout flBadge2, ImageView ivBadge1,
      ImageView ivBadge2, TextView tvBadge1Dec, TextView tvBadge2Dec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBadge1 = flBadge1;
    this.flBadge2 = flBadge2;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.tvBadge1Dec = tvBadge1Dec;
    this.tvBadge2Dec = tvBadge2Dec;
  }

  @NonNull
  public static CommentProfileBadgeNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the library's default component, which is null
    // unless the app has set one. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileBadgeNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentProfileBadgeNameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentProfileBadgeNameViewBinding>inflateInternal(inflater, R.layout.comment_profile_badge_name_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentProfileBadgeNameViewBinding>inflateInternal(inflater, R.layout.comment_profile_badge_name_view, null, false, component);
  }

  @Deprecated
  public static CommentProfileBadgeNameViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, so the library returns a binding of
    // this type.
    return (CommentProfileBadgeNameViewBinding)bind(component, view, R.layout.comment_profile_badge_name_view);
  }
}
