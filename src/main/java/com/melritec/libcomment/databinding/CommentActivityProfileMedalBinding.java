/*
 * Holds the settings button, the back icon and the Epoxy medal list of a profile medal layout, and
 * provides static ways to obtain a binding. inflate creates a fresh tree from the layout, while
 * bind wraps a tree that already exists. In both cases ViewDataBinding constructs the subclass,
 * which passes the views it found into the protected constructor, and the final fields keep those
 * views from then on.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;

/**
 * Data-binding base for comment_activity_profile_medal: the medal list with the back and settings buttons over it
 */
public abstract class CommentActivityProfileMedalBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so it is the settings control that carries text.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Parameter order must follow the casts in the subclass; btnSetting, ivBack and recyclerView
   * arrive in that order.
   */
  protected CommentActivityProfileMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSetting, ImageView ivBack, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommentActivityProfileMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActivityProfileMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CommentActivityProfileMedalBinding>inflateInternal(inflater, R.layout.comment_activity_profile_medal, root, attachToRoot, component);
  }

  @NonNull
  public static CommentActivityProfileMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and the layout params on the layout's root
    // are dropped.
    return ViewDataBinding.<CommentActivityProfileMedalBinding>inflateInternal(inflater, R.layout.comment_activity_profile_medal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentActivityProfileMedalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActivityProfileMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the subclass; the cast holds only for views from
    // comment_activity_profile_medal.
    return (CommentActivityProfileMedalBinding)bind(component, view, R.layout.comment_activity_profile_medal);
  }
}
