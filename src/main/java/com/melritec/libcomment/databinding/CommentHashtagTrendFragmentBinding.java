/*
 * Gives typed access to the one EpoxyRecyclerView in the hashtag trend fragment layout. The
 * binding is made either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id, and casts the result back to this type.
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
 * Binding for R.layout.comment_hashtag_trend_fragment: a hashtag's trend list.
 */
public abstract class CommentHashtagTrendFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under the recycler_view id; being
   * final, it cannot be swapped after binding.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  protected CommentHashtagTrendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommentHashtagTrendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentHashtagTrendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHashtagTrendFragmentBinding>inflateInternal(inflater, R.layout.comment_hashtag_trend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentHashtagTrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CommentHashtagTrendFragmentBinding>inflateInternal(inflater, R.layout.comment_hashtag_trend_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentHashtagTrendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHashtagTrendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHashtagTrendFragmentBinding)bind(component, view, R.layout.comment_hashtag_trend_fragment);
  }
}
