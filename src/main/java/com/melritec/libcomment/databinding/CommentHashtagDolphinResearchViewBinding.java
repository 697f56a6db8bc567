/*
 * Gives typed access to comment_hashtag_dolphin_research_view, exposing a horizontal carousel item
 * view and a title TextView. The inflate overloads build that layout and bind wraps an existing
 * view of it. The shorter forms supply DataBindingUtil's default component and forward to the
 * forms marked @Deprecated, which call ViewDataBinding's inflateInternal or bind with this layout
 * id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView;
import com.melritec.libcomment.R;

public abstract class CommentHashtagDolphinResearchViewBinding extends ViewDataBinding {
  @NonNull
  public final CarouselHorizontalItemView listView;
  @NonNull
  public final TextView titleText;

  /**
   * Both view fields are final and set only here, from the views resolved by the concrete
   * subclass.
   */
  protected CommentHashtagDolphinResearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselHorizontalItemView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleText = titleText;
  }

  @NonNull
  public static CommentHashtagDolphinResearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHashtagDolphinResearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. A null root returns a detached view for the caller
    // to place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHashtagDolphinResearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHashtagDolphinResearchViewBinding>inflateInternal(inflater, R.layout.comment_hashtag_dolphin_research_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentHashtagDolphinResearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<CommentHashtagDolphinResearchViewBinding>inflateInternal(inflater, R.layout.comment_hashtag_dolphin_research_view, null, false, component);
  }

  public static CommentHashtagDolphinResearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHashtagDolphinResearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from comment_hashtag_dolphin_research_view.
    return (CommentHashtagDolphinResearchViewBinding)bind(component, view, R.layout.comment_hashtag_dolphin_research_view);
  }
}
