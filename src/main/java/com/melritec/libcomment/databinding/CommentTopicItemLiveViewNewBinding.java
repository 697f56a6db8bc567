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
 * Binding for R.layout.comment_topic_item_live_view_new: a post's live card; the mapper names it, and its reader's live view (`bindLive`) stands nowhere in the tree.
 */
public abstract class CommentTopicItemLiveViewNewBinding extends ViewDataBinding {
  protected CommentTopicItemLiveViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemLiveViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_live_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemLiveViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentTopicItemLiveViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_live_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemLiveViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemLiveViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentTopicItemLiveViewNewBinding)bind(component, view, R.layout.comment_topic_item_live_view_new);
  }
}
