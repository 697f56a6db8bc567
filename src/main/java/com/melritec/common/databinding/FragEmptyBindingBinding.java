/*
 * Data binding base for a layout that exposes no views or variables, so it carries only the root.
 * Its overloads without a component pass the library's default component to deprecated overloads,
 * which ask the data binding library to bind or inflate the frag_empty_binding layout.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class FragEmptyBindingBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards to the library base class.
   */
  protected FragEmptyBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragEmptyBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragEmptyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragEmptyBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds, and the cast assumes the view came
    // from this layout.
    return (FragEmptyBindingBinding)bind(component, view, R.layout.frag_empty_binding);
  }

  @Deprecated
  @NonNull
  public static FragEmptyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragEmptyBindingBinding)inflateInternal(inflater, R.layout.frag_empty_binding, root, attachToRoot, component);
  }

  @NonNull
  public static FragEmptyBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragEmptyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving it to the caller to place the returned
    // root.
    return (FragEmptyBindingBinding)inflateInternal(inflater, R.layout.frag_empty_binding, null, false, component);
  }
}
