/*
 * Declares the data-binding class for the selector popup layout, which exposes an icon ImageView
 * and a label text view. The constructor stores the views supplied by the generated subclass. The
 * static factories send inflation through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind. Both are keyed by the common_selector_pop_layout id, so the library
 * creates the matching implementation. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class CommonSelectorPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Unlike the item binding, no root field is kept; the views are passed in the order icon, then
   * label.
   */
  protected CommonSelectorPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @NonNull
  public static CommonSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated views.
    return ViewDataBinding.<CommonSelectorPopLayoutBinding>inflateInternal(inflater, R.layout.common_selector_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSelectorPopLayoutBinding>inflateInternal(inflater, R.layout.common_selector_pop_layout, null, false, component);
  }

  public static CommonSelectorPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSelectorPopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is the one created for the given layout id, cast to this type.
    return (CommonSelectorPopLayoutBinding)bind(component, view, R.layout.common_selector_pop_layout);
  }
}
