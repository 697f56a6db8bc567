/*
 * Typed handle on the ui_tab_custom_view layout, exposing its TextView as tabTitle. The inflate
 * overloads create a new view tree from the layout and bind it, and bind attaches to a tree that
 * already exists. Each overload without a component forwards DataBindingUtil's default component
 * to the one that takes it, and those reach ViewDataBinding with this layout's ID.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.R;

public abstract class UiTabCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;

  /**
   * tabTitle is the view the subclass mapped from the layout; the other arguments go to
   * ViewDataBinding unchanged.
   */
  protected UiTabCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static UiTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiTabCustomViewBinding>inflateInternal(inflater, R.layout.ui_tab_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<UiTabCustomViewBinding>inflateInternal(inflater, R.layout.ui_tab_custom_view, null, false, component);
  }

  public static UiTabCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiTabCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiTabCustomViewBinding)bind(component, view, R.layout.ui_tab_custom_view);
  }
}
