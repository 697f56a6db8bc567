/*
 * Gives typed access to the stock-list layout comment_fragment_share_list_detail_stock, exposing
 * its refresh container, root FrameLayout and Epoxy recycler view as final fields. inflate builds
 * the tree from that layout and bind wraps a view already built from it. Short overloads insert
 * DataBindingUtil's default component and forward to the longer ones, so each path reaches
 * ViewDataBinding's inflateInternal or bind with this layout id.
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

public abstract class CommentFragmentShareListDetailStockBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final EpoxyRecyclerView rvEpoxy;

  /**
   * The views are stored once here, as supplied by the concrete subclass, and are final from then
   * on.
   */
  protected CommentFragmentShareListDetailStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, FrameLayout frameLayout,
      EpoxyRecyclerView rvEpoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.rvEpoxy = rvEpoxy;
  }

  @NonNull
  public static CommentFragmentShareListDetailStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentFragmentShareListDetailStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root. When root is null the caller receives an
    // unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommentFragmentShareListDetailStockBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentFragmentShareListDetailStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the view without container layout params until it is
    // added somewhere.
    return ViewDataBinding.<CommentFragmentShareListDetailStockBinding>inflateInternal(inflater, R.layout.comment_fragment_share_list_detail_stock, null, false, component);
  }

  public static CommentFragmentShareListDetailStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentShareListDetailStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting to this type assumes the view was inflated from
    // comment_fragment_share_list_detail_stock.
    return (CommentFragmentShareListDetailStockBinding)bind(component, view, R.layout.comment_fragment_share_list_detail_stock);
  }
}
