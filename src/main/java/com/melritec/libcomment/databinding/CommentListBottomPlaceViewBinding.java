/*
 * Declares the single typed view, placeText, for the comment_list_bottom_place_view layout, along
 * with the static ways to obtain a data binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout ID. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 * CommentListBottomPlaceViewBindingImpl supplies the TextView through the protected constructor.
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

import com.melritec.libcomment.R;

public abstract class CommentListBottomPlaceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The shown Impl passes 0.
   */
  protected CommentListBottomPlaceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView placeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeText = placeText;
  }

  @NonNull
  public static CommentListBottomPlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListBottomPlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListBottomPlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root when one is given and returns the binding registered for
    // this layout ID.
    return ViewDataBinding.<CommentListBottomPlaceViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_list_bottom_place_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentListBottomPlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentListBottomPlaceViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_list_bottom_place_view, null, false, component);
  }

  public static CommentListBottomPlaceViewBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListBottomPlaceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the base type for the given layout
    // ID.
    return (CommentListBottomPlaceViewBinding)bind(component, view, com.melritec.libcomment.R.layout.comment_list_bottom_place_view);
  }
}
