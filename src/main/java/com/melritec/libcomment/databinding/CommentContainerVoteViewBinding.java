/*
 * Declares the typed handle for the vote container layout, which exposes a TopicVoteActionView and
 * a count TextView. Both are final fields that the generated subclass fills once, in its
 * constructor. Callers get an instance either by inflating through a static inflate overload or by
 * wrapping an inflated view with bind. Every one of those paths passes
 * R.layout.comment_container_vote_view, so the data binding library picks the concrete class from
 * that layout id.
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
 * Binding for R.layout.comment_container_vote_view: a container's vote card; the mapper names it, and its reader's vote view (`setupVote`) stands nowhere in the tree.
 */
public abstract class CommentContainerVoteViewBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.libcomment.ui.widget.TopicVoteActionView voteAction;

  @NonNull
  public final android.widget.TextView voteCountText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected CommentContainerVoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.libcomment.ui.widget.TopicVoteActionView voteAction, android.widget.TextView voteCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteAction = voteAction;
    this.voteCountText = voteCountText;
  }

  @NonNull
  public static CommentContainerVoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates, so both overloads reach inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerVoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentContainerVoteViewBinding>inflateInternal(inflater, R.layout.comment_container_vote_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<CommentContainerVoteViewBinding>inflateInternal(inflater, R.layout.comment_container_vote_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentContainerVoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerVoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from this layout.
    return (CommentContainerVoteViewBinding)bind(component, view, R.layout.comment_container_vote_view);
  }
}
