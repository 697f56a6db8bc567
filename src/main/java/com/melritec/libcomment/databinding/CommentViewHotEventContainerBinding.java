/*
 * Declares typed references for a hot-event container layout: an EpoxyRecyclerView and a bottom
 * view. Each static inflate or bind method forwards to the data binding library with this layout's
 * id, and the library builds the concrete subclass that fills the two final fields. Overloads
 * without a component use the library's default component, and the ones that take a component are
 * deprecated.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;

public abstract class CommentViewHotEventContainerBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final View bottomView;

  /**
   * Subclasses supply the two views they located in the inflated layout; the first three arguments
   * go to ViewDataBinding unchanged.
   */
  protected CommentViewHotEventContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView epoxyRecyclerView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static CommentViewHotEventContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHotEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CommentViewHotEventContainerBinding>inflateInternal(inflater, R.layout.comment_view_hot_event_container, null, false, component);
  }

  @NonNull
  public static CommentViewHotEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHotEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentViewHotEventContainerBinding>inflateInternal(inflater, R.layout.comment_view_hot_event_container, root, attachToRoot, component);
  }

  public static CommentViewHotEventContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentViewHotEventContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (CommentViewHotEventContainerBinding)bind(component, view, R.layout.comment_view_hot_event_container);
  }
}
