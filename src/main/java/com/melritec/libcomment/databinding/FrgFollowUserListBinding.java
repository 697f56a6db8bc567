/*
 * Exposes the follow list layout's SmartRefreshLayout and EpoxyRecyclerView as final typed fields.
 * It gives static inflate methods that build the tree and bind methods that wrap an existing one.
 * The protected constructor takes views a subclass has already found, so the fields are set once
 * and never reassigned.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for frg_follow_user_list: a paged list of followers or followed users in a pull-to-refresh layout.
 */
public abstract class FrgFollowUserListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Stores the two views and forwards _localFieldCount, the number of observed fields, to
   * ViewDataBinding.
   */
  protected FrgFollowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FrgFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree joins root. When it is false, root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FrgFollowUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgFollowUserListBinding>inflateInternal(inflater, R.layout.frg_follow_user_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and gets default layout parameters.
   */
  @NonNull
  public static FrgFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FrgFollowUserListBinding>inflateInternal(inflater, R.layout.frg_follow_user_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated frg_follow_user_list tree, because the result is cast
   * to this type.
   */
  public static FrgFollowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFollowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgFollowUserListBinding)bind(component, view, R.layout.frg_follow_user_list);
  }
}
