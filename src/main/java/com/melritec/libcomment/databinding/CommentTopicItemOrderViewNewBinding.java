/*
 * Holds the two views of the shared-order row as public final fields, and offers static factories
 * that inflate the row or attach to an existing root. Every inflate overload reaches
 * inflateInternal with R.layout.comment_topic_item_order_view_new, and every bind overload reaches
 * ViewDataBinding.bind with it. The concrete binding passes the image and the text, found by id,
 * into the protected constructor. Readers then set the icon and summary themselves, since the
 * binding writes nothing.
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
 * Binds the shared-order row: the stock's icon and the order summary text.
 */
public abstract class CommentTopicItemOrderViewNewBinding extends ViewDataBinding {
  /**
   * Supplied from slot 1 of the concrete binding.
   */
  @NonNull
  public final ImageView orderImageView;

  /**
   * Supplied from slot 2.
   */
  @NonNull
  public final TextView orderTextView;

  /**
   * The image comes before the text here, as in the concrete binding's casts.
   */
  protected CommentTopicItemOrderViewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView orderImageView, TextView orderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderImageView = orderImageView;
    this.orderTextView = orderTextView;
  }

  @NonNull
  public static CommentTopicItemOrderViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemOrderViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemOrderViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_order_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemOrderViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the root returns detached, ignoring parent layout params.
    return ViewDataBinding.<CommentTopicItemOrderViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_order_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemOrderViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemOrderViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so a view that is not this row's root does not yield
    // this type.
    return (CommentTopicItemOrderViewNewBinding)bind(component, view, R.layout.comment_topic_item_order_view_new);
  }
}
