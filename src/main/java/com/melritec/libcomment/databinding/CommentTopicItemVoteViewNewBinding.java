/*
 * Exposes the two text views of the vote item layout as typed fields and builds the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every factory goes
 * through ViewDataBinding with this layout's id, and the fields are set once in the protected
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component,
 * and those that take one are deprecated.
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
 * Binding for R.layout.comment_topic_item_vote_view_new: a post's vote.
 */
public abstract class CommentTopicItemVoteViewNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView voteTitle;

  @NonNull
  public final android.widget.TextView voteTime;

  protected CommentTopicItemVoteViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView voteTitle, android.widget.TextView voteTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteTitle = voteTitle;
    this.voteTime = voteTime;
  }

  @NonNull
  public static CommentTopicItemVoteViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemVoteViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemVoteViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_vote_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemVoteViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is returned detached, and LayoutInflater
    // skips the root layout params from the XML because it has no parent to build them from.
    return ViewDataBinding.<CommentTopicItemVoteViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_vote_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemVoteViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemVoteViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentTopicItemVoteViewNewBinding)bind(component, view, R.layout.comment_topic_item_vote_view_new);
  }
}
