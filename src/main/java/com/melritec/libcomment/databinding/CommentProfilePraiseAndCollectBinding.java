/*
 * Holds typed references to the views of the comment_profile_praise_and_collect layout: a confirm
 * button, a cancel image and four text views, stored in final fields that the subclass constructor
 * fills once. The static bind and inflate methods either wrap an already inflated view or inflate
 * the layout fresh. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so every path ends in the base class's bind or
 * inflateInternal with this same layout id.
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

import global.longbridge.libpierui.button.RoundButton;

/**
 * Abstract so that callers depend only on the view fields, while the Impl subclass locates the
 * views and keeps the rebind state.
 */
public abstract class CommentProfilePraiseAndCollectBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView activitiesText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView likesText;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected CommentProfilePraiseAndCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton confirmButton, ImageView cancelImage, TextView titleText,
      TextView activitiesText, TextView collectText, TextView likesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelImage = cancelImage;
    this.titleText = titleText;
    this.activitiesText = activitiesText;
    this.collectText = collectText;
    this.likesText = likesText;
  }

  /**
   * Use this for a view that already holds this layout, for example a list item inflated
   * elsewhere.
   */
  public static CommentProfilePraiseAndCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfilePraiseAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfilePraiseAndCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from comment_profile_praise_and_collect, because the
    // base bind resolves the binding class by that layout id.
    return (CommentProfilePraiseAndCollectBinding)bind(component, view, R.layout.comment_profile_praise_and_collect);
  }

  @NonNull
  @Deprecated
  public static CommentProfilePraiseAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a null root leaves nothing to
    // attach to, so the flag then has no effect.
    return (CommentProfilePraiseAndCollectBinding)inflateInternal(inflater, R.layout.comment_profile_praise_and_collect, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfilePraiseAndCollectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfilePraiseAndCollectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself, and the
    // root's layout params from the XML are not resolved against a parent.
    return (CommentProfilePraiseAndCollectBinding)inflateInternal(inflater, R.layout.comment_profile_praise_and_collect, null, false, component);
  }
}
