/*
 * Exposes the vote header's title, end time and close button as final typed fields. Inflate
 * overloads create the tree from view_topic_vote, and bind overloads wrap an existing root. The
 * constructor is protected and expects a subclass to pass in the views it has found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for view_topic_vote: the vote title, its end time and the close button.
 */
public abstract class ViewTopicVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Sets each view field once and forwards _localFieldCount to the base class.
   */
  protected ViewTopicVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView endTimeView, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.endTimeView = endTimeView;
    this.closeButton = closeButton;
  }

  /**
   * Uses DataBindingUtil's default component, null unless one was set.
   */
  @NonNull
  public static ViewTopicVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters. With true,
   * the tree is added to it.
   */
  @NonNull
  @Deprecated
  public static ViewTopicVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopicVoteBinding>inflateInternal(inflater, R.layout.view_topic_vote, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a view_topic_vote tree, because the result is cast to this type.
   */
  public static ViewTopicVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopicVoteBinding)bind(component, view, R.layout.view_topic_vote);
  }
}
