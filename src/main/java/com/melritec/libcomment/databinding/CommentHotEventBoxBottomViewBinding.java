/*
 * Binding type for the hot event box footer layout, which exposes no child views, only the root
 * inherited from ViewDataBinding. Callers either inflate the layout or attach to an existing view
 * from it. Each overload ends in inflateInternal or the static bind with this layout's id and
 * returns the result cast to this type.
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
 * Binding for R.layout.comment_hot_event_box_bottom_view: the hot event box's footer; its reader reads no view.
 */
public abstract class CommentHotEventBoxBottomViewBinding extends ViewDataBinding {
  /**
   * Takes no views; only the component, the root and the observed-field count reach the
   * superclass.
   */
  protected CommentHotEventBoxBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentHotEventBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentHotEventBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHotEventBoxBottomViewBinding>inflateInternal(inflater, R.layout.comment_hot_event_box_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentHotEventBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<CommentHotEventBoxBottomViewBinding>inflateInternal(inflater, R.layout.comment_hot_event_box_bottom_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentHotEventBoxBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHotEventBoxBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated overload takes the component as a plain Object; the overload above fills it
    // with the default component.
    return (CommentHotEventBoxBottomViewBinding)bind(component, view, R.layout.comment_hot_event_box_bottom_view);
  }
}
