/*
 * Declares the typed handle for the web sheet layout. Its eight final fields cover the outer
 * RelativeLayout, a FrameLayout web container, a loading group with its icon and guide text, two
 * plain Views and a close ImageView. The generated subclass fills them once, from slots 1 to 8.
 * Each inflate and bind path passes R.layout.comment_dialog_chat_gpt_web, so the data binding
 * library can return the concrete binding.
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
 * Binding for R.layout.comment_dialog_chat_gpt_web: the AI chat's web sheet.
 */
public abstract class CommentDialogChatGptWebBinding extends ViewDataBinding {
  /**
   * A child with its own id, not the binding's root, which is the view passed separately to the
   * constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.FrameLayout webContainer;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.ImageView ivLoadingIcon;

  @NonNull
  public final android.widget.TextView tvLoadingGuide;

  @NonNull
  public final android.view.View hiddenView;

  @NonNull
  public final android.view.View headerView;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The order must match the Impl's casts of slots 1 to 8. hiddenView and headerView are both
   * plain Views, and ivLoadingIcon and ivClose are both ImageViews, so a swap within either pair
   * would compile yet bind the wrong view.
   */
  protected CommentDialogChatGptWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlContainer, android.widget.FrameLayout webContainer, android.widget.LinearLayout loadingLayout, android.widget.ImageView ivLoadingIcon, android.widget.TextView tvLoadingGuide, android.view.View hiddenView, android.view.View headerView, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.webContainer = webContainer;
    this.loadingLayout = loadingLayout;
    this.ivLoadingIcon = ivLoadingIcon;
    this.tvLoadingGuide = tvLoadingGuide;
    this.hiddenView = hiddenView;
    this.headerView = headerView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static CommentDialogChatGptWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDialogChatGptWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDialogChatGptWebBinding>inflateInternal(inflater, R.layout.comment_dialog_chat_gpt_web, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDialogChatGptWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to place.
    return ViewDataBinding.<CommentDialogChatGptWebBinding>inflateInternal(inflater, R.layout.comment_dialog_chat_gpt_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentDialogChatGptWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDialogChatGptWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CommentDialogChatGptWebBinding)bind(component, view, R.layout.comment_dialog_chat_gpt_web);
  }
}
