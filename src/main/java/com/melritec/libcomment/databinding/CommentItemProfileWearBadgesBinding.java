/*
 * Declares the abstract binding for the wear-badges layout, which holds one image view and one
 * text view, together with the static ways to get one. Every inflate overload ends in
 * inflateInternal with this layout's id, and every bind overload ends in a lookup keyed by the
 * same id. The shorter overloads only add the default binding component.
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

public abstract class CommentItemProfileWearBadgesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView decText;

  /**
   * Only subclasses call this constructor. Both view references are final and cannot change once
   * set.
   */
  protected CommentItemProfileWearBadgesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeIcon, TextView decText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.decText = decText;
  }

  @NonNull
  public static CommentItemProfileWearBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemProfileWearBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemProfileWearBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemProfileWearBadgesBinding>inflateInternal(inflater, R.layout.comment_item_profile_wear_badges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemProfileWearBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<CommentItemProfileWearBadgesBinding>inflateInternal(inflater, R.layout.comment_item_profile_wear_badges, null, false, component);
  }

  public static CommentItemProfileWearBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemProfileWearBadgesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found for this layout id, cast to this type.
    return (CommentItemProfileWearBadgesBinding)bind(component, view, R.layout.comment_item_profile_wear_badges);
  }
}
