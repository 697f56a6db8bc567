/*
 * Gives typed access to the live card's content TextView and its TopicItemLiveViewNew, with static
 * inflate and bind overloads for R.layout.comment_container_live_view. All overloads end in
 * ViewDataBinding.inflateInternal or the inherited bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The Impl subclass then fills
 * the two final fields through the protected constructor.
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
 * Binding for R.layout.comment_container_live_view: a container's live card.
 */
public abstract class CommentContainerLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final com.melritec.libcomment.ui.view.topic.TopicItemLiveViewNew topicItemView;

  /**
   * Parameter order matches the subclass's slots: contentText from slot 1 and topicItemView from
   * slot 2.
   */
  protected CommentContainerLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, com.melritec.libcomment.ui.view.topic.TopicItemLiveViewNew topicItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.topicItemView = topicItemView;
  }

  @NonNull
  public static CommentContainerLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerLiveViewBinding>inflateInternal(inflater, R.layout.comment_container_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() where the card belongs.
    return ViewDataBinding.<CommentContainerLiveViewBinding>inflateInternal(inflater, R.layout.comment_container_live_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentContainerLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the inherited bind returns this layout's binding type.
    return (CommentContainerLiveViewBinding)bind(component, view, R.layout.comment_container_live_view);
  }
}
