/*
 * Declares the two image views of the avatar layout as public final fields, and offers static
 * entry points that inflate or attach that layout. Every inflate overload ends in inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind with it. Each
 * therefore returns the concrete binding chosen for this layout, cast to this type. Readers then
 * work on avatarMain and certOfficial directly, since the binding sets no values on them.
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
 * Binding for R.layout.comment_stock_posts_user_avatar: a speaker's avatar with its badge.
 */
public abstract class CommentStockPostsUserAvatarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding found by id.
   */
  @NonNull
  public final android.widget.ImageView avatarMain;

  @NonNull
  public final android.widget.ImageView certOfficial;

  /**
   * The view arguments arrive in the order that the concrete binding casts its slots, avatar
   * before badge.
   */
  protected CommentStockPostsUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarMain, android.widget.ImageView certOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarMain = avatarMain;
    this.certOfficial = certOfficial;
  }

  @NonNull
  public static CommentStockPostsUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered with DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentStockPostsUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentStockPostsUserAvatarBinding>inflateInternal(inflater, R.layout.comment_stock_posts_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static CommentStockPostsUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent,
    // and the caller must add it to a container itself.
    return ViewDataBinding.<CommentStockPostsUserAvatarBinding>inflateInternal(inflater, R.layout.comment_stock_posts_user_avatar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentStockPostsUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentStockPostsUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of this layout, because the layout id passed here picks the binding
    // class that the cast expects.
    return (CommentStockPostsUserAvatarBinding)bind(component, view, R.layout.comment_stock_posts_user_avatar);
  }
}
