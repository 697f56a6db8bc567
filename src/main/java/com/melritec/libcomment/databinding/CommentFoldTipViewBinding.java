/*
 * Exposes the close icon, info icon and close hot area of the comment_fold_tip_view layout as
 * final fields. Each static bind and inflate overload forwards to a ViewDataBinding helper with
 * this layout id and casts the result to this type. When the caller passes no component,
 * DataBindingUtil's default component is used.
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

public abstract class CommentFoldTipViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Plain View, typed only as View. The subclass fills it from mapped slot 3.
   */
  @NonNull
  public final View closeHotArea;

  /**
   * The subclass passes the two icons from slots 2 and 1, in that order, so the parameter order
   * here must stay aligned with the casts there.
   */
  protected CommentFoldTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView infoIcon, View closeHotArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.closeHotArea = closeHotArea;
  }

  /**
   * Binds an existing view of this layout using the default component, which is null unless one
   * was set.
   */
  public static CommentFoldTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFoldTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentFoldTipViewBinding)bind(component, view, R.layout.comment_fold_tip_view);
  }

  /**
   * Inflates into the given parent. attachToRoot decides whether the root is added to that parent
   * or only takes its layout parameters.
   */
  @NonNull
  public static CommentFoldTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFoldTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFoldTipViewBinding)inflateInternal(inflater, R.layout.comment_fold_tip_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so root layout parameters are ignored and
   * the caller must attach the view itself.
   */
  @NonNull
  public static CommentFoldTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above, with the same null parent and false.
   */
  @Deprecated
  @NonNull
  public static CommentFoldTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFoldTipViewBinding)inflateInternal(inflater, R.layout.comment_fold_tip_view, null, false, component);
  }
}
