/*
 * Holds typed references to the eight id-carrying views of the hashtag news page: a FrameLayout, a
 * background ImageView, a toolbar LinearLayout, back and share views typed as plain View, a title
 * TextView, a SmartRefreshLayout and an EpoxyRecyclerView. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.comment_container_hashtag_news_activity. The Impl subclass in this package fills the
 * fields through the protected constructor. Callers reach the views only through these final
 * fields.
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
 * Binding for R.layout.comment_container_hashtag_news_activity: a hashtag's news page.
 */
public abstract class CommentContainerHashtagNewsActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.LinearLayout toolBar;

  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Also a plain View; any view class in the layout fits here.
   */
  @NonNull
  public final android.view.View shareButton;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView;

  /**
   * Argument order must match the slot order the Impl subclass casts from, rootLayout at slot 1
   * through epoxyRecyclerView at slot 8.
   */
  protected CommentContainerHashtagNewsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.ImageView backgroundImage, android.widget.LinearLayout toolBar, android.view.View backButton, android.widget.TextView titleText, android.view.View shareButton, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.toolBar = toolBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.refreshLayout = refreshLayout;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters; with true, the page
   * is added to it.
   */
  @NonNull
  public static CommentContainerHashtagNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerHashtagNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerHashtagNewsActivityBinding>inflateInternal(inflater, R.layout.comment_container_hashtag_news_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() in a
   * window or container itself.
   */
  @NonNull
  public static CommentContainerHashtagNewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentContainerHashtagNewsActivityBinding>inflateInternal(inflater, R.layout.comment_container_hashtag_news_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentContainerHashtagNewsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerHashtagNewsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind returns this layout's binding type for the view.
    return (CommentContainerHashtagNewsActivityBinding)bind(component, view, R.layout.comment_container_hashtag_news_activity);
  }
}
