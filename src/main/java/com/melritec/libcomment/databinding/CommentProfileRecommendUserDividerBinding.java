/*
 * Typed binding for comment_profile_recommend_user_divider, a layout whose children carry no ids,
 * so the class holds no view fields. It only forwards to the base class: each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its sibling, and every path ends in
 * ViewDataBinding.bind or inflateInternal with this layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentProfileRecommendUserDividerBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach the base; there are no child views to
   * store.
   */
  protected CommentProfileRecommendUserDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CommentProfileRecommendUserDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileRecommendUserDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileRecommendUserDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from comment_profile_recommend_user_divider, since the base
    // bind looks up the binding class by that layout id.
    return (CommentProfileRecommendUserDividerBinding)bind(component, view, R.layout.comment_profile_recommend_user_divider);
  }

  @NonNull
  @Deprecated
  public static CommentProfileRecommendUserDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; with a null root nothing is attached.
    return (CommentProfileRecommendUserDividerBinding)inflateInternal(inflater, R.layout.comment_profile_recommend_user_divider, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileRecommendUserDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileRecommendUserDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a parent itself.
    return (CommentProfileRecommendUserDividerBinding)inflateInternal(inflater, R.layout.comment_profile_recommend_user_divider, null, false, component);
  }
}
