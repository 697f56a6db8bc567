/*
 * Exposes the title bar and its text, a close container, and a RecyclerView inside a
 * SmartRefreshLayout from the comment_fragment_like_users layout as final fields. The subclass
 * constructor supplies them once. Each static bind and inflate overload forwards to a
 * ViewDataBinding helper with this layout id, using DataBindingUtil's default component unless one
 * is given, and casts the result to this type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommentFragmentLikeUsersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * List view filled from mapped slot 5; the refresh layout comes from slot 4.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang refresh library, taken from slot 4 of the mapped array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views from slots 3, 1, 5, 4 and 2 in this parameter order, so the
   * order here and the casts there must change together.
   */
  protected CommentFragmentLikeUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout closeLayout, FrameLayout titleLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Binds an existing view of this layout with the default component, which is null unless one was
   * set.
   */
  public static CommentFragmentLikeUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentLikeUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentFragmentLikeUsersBinding)bind(component, view, R.layout.comment_fragment_like_users);
  }

  /**
   * Inflates into the given parent. attachToRoot true adds the root to that parent; false only
   * applies the parent's layout parameters to it.
   */
  @NonNull
  public static CommentFragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFragmentLikeUsersBinding)inflateInternal(inflater, R.layout.comment_fragment_like_users, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so root layout parameters are dropped and the caller must
   * attach the view.
   */
  @NonNull
  public static CommentFragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above; it also inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static CommentFragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFragmentLikeUsersBinding)inflateInternal(inflater, R.layout.comment_fragment_like_users, null, false, component);
  }
}
