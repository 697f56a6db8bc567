/*
 * Exposes a Switch and a name TextView from item_float_window_log through data binding, with no
 * bound variables. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. DataBindingUtil's
 * default component fills in when none is passed. The subclass finds the two views and passes them
 * to the protected constructor. The root view is reached through getRoot, not through a field
 * here.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemFloatWindowLogBinding extends ViewDataBinding {

  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final TextView settingName;

  /**
   * Arguments come switch first, then name, matching bindings indexes 2 and 1 in the subclass.
   */
  protected ItemFloatWindowLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch settingSwitch, TextView settingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSwitch = settingSwitch;
    this.settingName = settingName;
  }

  @NonNull
  public static ItemFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters even when the view is not attached. With
    // attachToRoot true, the view is also added to it.
    return ViewDataBinding
        .<ItemFloatWindowLogBinding>inflateInternal(inflater, R.layout.item_float_window_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ItemFloatWindowLogBinding>inflateInternal(inflater, R.layout.item_float_window_log, null, false, component);
  }

  public static ItemFloatWindowLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatWindowLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_float_window_log layout for this cast to hold.
    return (ItemFloatWindowLogBinding)bind(component, view, R.layout.item_float_window_log);
  }
}
