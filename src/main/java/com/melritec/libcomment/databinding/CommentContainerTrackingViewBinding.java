/*
 * Gives typed access to the tracking list's title and summary TextViews and its EpoxyRecyclerView,
 * with static inflate and bind overloads for R.layout.comment_container_tracking_view. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through the inherited
 * bind, using DataBindingUtil.getDefaultComponent() when no component is passed. A subclass
 * supplies the three views through the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_container_tracking_view: a container's event tracking list.
 */
public abstract class CommentContainerTrackingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView trackingTitle;

  @NonNull
  public final android.widget.TextView trackingSummary;

  /**
   * Typed as EpoxyRecyclerView, so the list content comes from whatever callers set on it, not
   * from this binding.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView trackingRecycler;

  /**
   * Constructor order is trackingTitle, trackingSummary, trackingRecycler, and a subclass must
   * pass the views in this order.
   */
  protected CommentContainerTrackingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView trackingTitle, android.widget.TextView trackingSummary, com.airbnb.epoxy.EpoxyRecyclerView trackingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackingTitle = trackingTitle;
    this.trackingSummary = trackingSummary;
    this.trackingRecycler = trackingRecycler;
  }

  @NonNull
  public static CommentContainerTrackingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerTrackingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerTrackingViewBinding>inflateInternal(inflater, R.layout.comment_container_tracking_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerTrackingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<CommentContainerTrackingViewBinding>inflateInternal(inflater, R.layout.comment_container_tracking_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentContainerTrackingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerTrackingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind yields this layout's binding type.
    return (CommentContainerTrackingViewBinding)bind(component, view, R.layout.comment_container_tracking_view);
  }
}
