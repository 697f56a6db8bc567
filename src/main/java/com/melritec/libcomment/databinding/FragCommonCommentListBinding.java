/*
 * Abstract binding for frag_common_comment_list that exposes one EpoxyRecyclerView. Its inflate
 * overloads build a tree from R.layout.frag_common_comment_list, and its bind overloads wrap an
 * existing one. Each path ends in ViewDataBinding with that layout id, which produces the concrete
 * subclass that finds the recycler view.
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
 * Binding for R.layout.frag_common_comment_list: a list of comments.
 */
public abstract class FragCommonCommentListBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView;

  /**
   * Called by the subclass with the recycler view already taken from slot 1 of its bindings array.
   */
  protected FragCommonCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView epoxyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @NonNull
  public static FragCommonCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommonCommentListBinding>inflateInternal(inflater, R.layout.frag_common_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragCommonCommentListBinding>inflateInternal(inflater, R.layout.frag_common_comment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragCommonCommentListBinding)bind(component, view, R.layout.frag_common_comment_list);
  }
}
