/*
 * Exposes the live card's two views, the live view and the title text, as public final fields, and
 * offers static ways to inflate the card or bind a root that already exists. Every inflate
 * overload reaches inflateInternal with R.layout.comment_topic_item_live_view_new, and every bind
 * overload reaches ViewDataBinding.bind with the same id. The concrete binding casts the found
 * views and passes them to the protected constructor. Readers drive the live view and the title
 * directly, as nothing here sets their content.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommonTopicLiveView;

/**
 * Binding for R.layout.comment_topic_item_live_view_new: a post's live card, the live cover with its
 * status badge (the tree's CommonTopicLiveView, whose updateLiveStatus takes what the reader passes)
 * and the live's title.
 */
public abstract class CommentTopicItemLiveViewNewBinding extends ViewDataBinding {
  /**
   * Typed to the custom view class, so readers can call its own methods without a cast.
   */
  @NonNull
  public final CommonTopicLiveView liveView;

  /**
   * The binding never writes this text; readers do.
   */
  @NonNull
  public final TextView liveTitleText;

  /**
   * Receives the live view first and the title second, matching the slot order of the concrete
   * binding.
   */
  protected CommentTopicItemLiveViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopicLiveView liveView, TextView liveTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveView = liveView;
    this.liveTitleText = liveTitleText;
  }

  @NonNull
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemLiveViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_live_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, without parent layout params.
    return ViewDataBinding.<CommentTopicItemLiveViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_live_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemLiveViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemLiveViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be this layout's root for the cast
    // to hold.
    return (CommentTopicItemLiveViewNewBinding)bind(component, view, R.layout.comment_topic_item_live_view_new);
  }
}
