/*
 * Base data binding for ac_test_setting, a layout with no views exposed by id, so it keeps no view
 * fields and just passes the component, root and local field count up to ViewDataBinding. Callers
 * get an instance by inflating the layout through an inflate overload or by calling bind on a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class AcTestSettingBinding extends ViewDataBinding {
  protected AcTestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned type is whichever binding the library maps to the ac_test_setting layout id.
    return ViewDataBinding.<AcTestSettingBinding>inflateInternal(inflater, R.layout.ac_test_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AcTestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return the root detached, for the caller to place.
    return ViewDataBinding.<AcTestSettingBinding>inflateInternal(inflater, R.layout.ac_test_setting, null, false, component);
  }

  public static AcTestSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTestSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from ac_test_setting.
    return (AcTestSettingBinding)bind(component, view, R.layout.ac_test_setting);
  }
}
