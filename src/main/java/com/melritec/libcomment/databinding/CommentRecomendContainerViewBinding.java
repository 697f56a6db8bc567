/*
 * Declares the data-binding type for the comment_recomend_container_view layout and exposes its
 * RecyclerView and text view as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. That call returns
 * the concrete binding built for the layout, which is cast back to this type. Overloads without a
 * component argument take one from DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;

public abstract class CommentRecomendContainerViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView commentRecomendTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by subclasses, which pass the views already located; _localFieldCount is forwarded
   * to ViewDataBinding along with the root.
   */
  protected CommentRecomendContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView commentRecomendTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecomendTextView = commentRecomendTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommentRecomendContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentRecomendContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentRecomendContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the root gets no layout params derived from a
    // parent.
    return (CommentRecomendContainerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.comment_recomend_container_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommentRecomendContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root as part
    // of this call.
    return (CommentRecomendContainerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.comment_recomend_container_view, root, attachToRoot, bindingComponent);
  }

  public static CommentRecomendContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentRecomendContainerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated; the layout id selects which concrete binding is
    // built around it.
    return (CommentRecomendContainerViewBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.comment_recomend_container_view);
  }
}
