/*
 * A typed holder for ac_float_window_log that exposes a RecyclerView and a TextView by id. The
 * inflate overloads without a component forward the default component to their deprecated twins,
 * which pass the layout id to ViewDataBinding. bind does the same and casts the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class AcFloatWindowLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final TextView tvOpenWindow;

  /**
   * Both fields are set once here from slots that the subclass has already cast.
   */
  protected AcFloatWindowLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSwitch, TextView tvOpenWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwitch = rvSwitch;
    this.tvOpenWindow = tvOpenWindow;
  }

  @NonNull
  public static AcFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcFloatWindowLogBinding>inflateInternal(inflater, R.layout.ac_float_window_log, root, attachToRoot, component);
  }

  @NonNull
  public static AcFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFloatWindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent to size it.
    return ViewDataBinding.<AcFloatWindowLogBinding>inflateInternal(inflater, R.layout.ac_float_window_log, null, false, component);
  }

  public static AcFloatWindowLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFloatWindowLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ac_float_window_log.
    return (AcFloatWindowLogBinding)bind(component, view, R.layout.ac_float_window_log);
  }
}
