/*
 * Declares typed references to three views of the dialog_common_toast layout and static factories
 * that inflate or bind that layout through the data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with this layout
 * id. When none is given, the default binding component is used. The library then creates the
 * concrete subclass, which passes the views to the protected constructor.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

import global.longbridge.libpierui.widget.ControlLinesTextView;

public abstract class DialogCommonToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ControlLinesTextView tvToastContent;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Subclasses pass tvSure, tvToastContent and tvToastTitle in that order; the root itself is not
   * exposed as a field here.
   */
  protected DialogCommonToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure, ControlLinesTextView tvToastContent, TextView tvToastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.tvToastContent = tvToastContent;
    this.tvToastTitle = tvToastTitle;
  }

  @NonNull
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<DialogCommonToastBinding>inflateInternal(inflater, R.layout.dialog_common_toast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonToastBinding>inflateInternal(inflater, R.layout.dialog_common_toast, null, false, component);
  }

  public static DialogCommonToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonToastBinding)bind(component, view, R.layout.dialog_common_toast);
  }
}
