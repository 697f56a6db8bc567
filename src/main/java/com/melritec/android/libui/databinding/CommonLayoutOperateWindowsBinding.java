/*
 * Gives typed access to the four TextViews of the common_layout_operate_windows layout through
 * data binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout's
 * resource. Every bind overload ends in the static ViewDataBinding bind(component, view,
 * layoutId). The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the component-taking ones. A concrete subclass resolves the views and hands them to the
 * protected constructor.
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

/**
 * Data-binding handle for the text-selection menu: explain, copy, select all and translate.
 */
public abstract class CommonLayoutOperateWindowsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The four views arrive already resolved by the subclass; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected CommonLayoutOperateWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvExplain, TextView tvSelectAll, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvExplain = tvExplain;
    this.tvSelectAll = tvSelectAll;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static CommonLayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutOperateWindowsBinding>inflateInternal(inflater, R.layout.common_layout_operate_windows, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutOperateWindowsBinding>inflateInternal(inflater, R.layout.common_layout_operate_windows, null, false, component);
  }

  public static CommonLayoutOperateWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutOperateWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (CommonLayoutOperateWindowsBinding)bind(component, view, R.layout.common_layout_operate_windows);
  }
}
