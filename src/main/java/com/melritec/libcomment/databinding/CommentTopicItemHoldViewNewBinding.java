/*
 * Declares the four views of the holdings layout, three images and one title, as public final
 * fields, and gives static factories to inflate it or bind an existing root. The inflate overloads
 * funnel into inflateInternal and the bind overloads into ViewDataBinding.bind, each with this
 * layout id. The concrete binding passes the four views to the protected constructor, in the same
 * order as the fields. Readers set images and title text themselves, because the binding writes
 * nothing into these views.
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
 * Binding for R.layout.comment_topic_item_hold_view_new: a post's shared holdings.
 */
public abstract class CommentTopicItemHoldViewNewBinding extends ViewDataBinding {
  /**
   * Filled from the image_view slot of the concrete binding.
   */
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * First of the two extra images; the concrete binding supplies it from slot 2.
   */
  @NonNull
  public final android.widget.ImageView firstImageView;

  /**
   * Second extra image, from slot 3.
   */
  @NonNull
  public final android.widget.ImageView secondImageView;

  /**
   * Title text, from slot 4.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Argument order must match the concrete binding's casts: three ImageViews, then the TextView,
   * or a view lands in the wrong field.
   */
  protected CommentTopicItemHoldViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.titleText = titleText;
  }

  @NonNull
  public static CommentTopicItemHoldViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemHoldViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemHoldViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_hold_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemHoldViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, so the caller adds the root to a
    // container.
    return ViewDataBinding.<CommentTopicItemHoldViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_hold_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemHoldViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemHoldViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root, because the cast trusts the layout id to pick this
    // binding type.
    return (CommentTopicItemHoldViewNewBinding)bind(component, view, R.layout.comment_topic_item_hold_view_new);
  }
}
