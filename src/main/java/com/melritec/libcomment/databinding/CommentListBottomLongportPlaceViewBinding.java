/*
 * Declares the typed view fields for the comment_list_bottom_longport_place_view layout, and the
 * static entry points that produce a data-binding object for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout ID. When
 * no component is given, the overloads substitute DataBindingUtil.getDefaultComponent().
 * CommentListBottomLongportPlaceViewBindingImpl supplies the actual views through the protected
 * constructor, and this class only stores them.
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

public abstract class CommentListBottomLongportPlaceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The shown Impl passes 0, because the
   * layout observes no fields.
   */
  protected CommentListBottomLongportPlaceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImage, View divider, ImageView rightImage,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.divider = divider;
    this.rightImage = rightImage;
    this.textView = textView;
  }

  @NonNull
  public static CommentListBottomLongportPlaceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent, by way of the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListBottomLongportPlaceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListBottomLongportPlaceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and attach flag, then returns the
    // binding registered for this layout ID, typed by the explicit type argument.
    return ViewDataBinding.<CommentListBottomLongportPlaceViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_list_bottom_longport_place_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentListBottomLongportPlaceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach, so the result's root is a
    // free-standing view.
    return ViewDataBinding.<CommentListBottomLongportPlaceViewBinding>inflateInternal(inflater, com.melritec.libcomment.R.layout.comment_list_bottom_longport_place_view, null, false, component);
  }

  public static CommentListBottomLongportPlaceViewBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListBottomLongportPlaceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding chosen by
    // layout ID.
    return (CommentListBottomLongportPlaceViewBinding)bind(component, view, com.melritec.libcomment.R.layout.comment_list_bottom_longport_place_view);
  }
}
