/*
 * Gives typed access to the log-list layout comment_fragment_share_list_detail_log, with its
 * refresh container, root FrameLayout and Epoxy recycler view held in final fields. The inflate
 * overloads build that tree and bind wraps an existing one. The shorter forms fill in
 * DataBindingUtil's default component and delegate to the forms marked @Deprecated. Those forms
 * call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommentFragmentShareListDetailLogBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final EpoxyRecyclerView rvEpoxy;

  /**
   * Each view reference is assigned once here from the views the subclass resolved, and never
   * changes afterwards.
   */
  protected CommentFragmentShareListDetailLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, FrameLayout frameLayout,
      EpoxyRecyclerView rvEpoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.rvEpoxy = rvEpoxy;
  }

  @NonNull
  public static CommentFragmentShareListDetailLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentFragmentShareListDetailLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. A null root yields a detached view the
    // caller must place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommentFragmentShareListDetailLogBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params apply yet.
    return ViewDataBinding.<CommentFragmentShareListDetailLogBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_log, null, false, component);
  }

  public static CommentFragmentShareListDetailLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentShareListDetailLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from
    // comment_fragment_share_list_detail_log.
    return (CommentFragmentShareListDetailLogBinding)bind(component, view, R.layout.comment_fragment_share_list_detail_log);
  }
}
