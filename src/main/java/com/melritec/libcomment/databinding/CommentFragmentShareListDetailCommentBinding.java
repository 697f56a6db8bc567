/*
 * Gives typed access to the comment-list layout, exposing its refresh container, root frame and
 * Epoxy recycler view as final fields. A caller gets an instance from an inflate overload, which
 * builds the view tree from comment_fragment_share_list_detail_comment, or from bind, which wraps
 * a view already inflated from that layout. The short overloads supply DataBindingUtil's default
 * component and forward to the longer ones, so every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

public abstract class CommentFragmentShareListDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final EpoxyRecyclerView rvEpoxy;

  /**
   * The three view fields are final and set only here, from the views the concrete subclass found
   * in the inflated tree.
   */
  protected CommentFragmentShareListDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, FrameLayout frameLayout,
      EpoxyRecyclerView rvEpoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.rvEpoxy = rvEpoxy;
  }

  @NonNull
  public static CommentFragmentShareListDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentFragmentShareListDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with root null it is inflated
    // standalone, and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommentFragmentShareListDetailCommentBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout params from a container until
    // something adds it.
    return ViewDataBinding.<CommentFragmentShareListDetailCommentBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_comment, null, false, component);
  }

  public static CommentFragmentShareListDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentShareListDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // comment_fragment_share_list_detail_comment.
    return (CommentFragmentShareListDetailCommentBinding)bind(component, view, R.layout.comment_fragment_share_list_detail_comment);
  }
}
