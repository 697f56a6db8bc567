/*
 * Exposes the TextView clearLog and a RecyclerView of the ac_request_repeat layout as typed,
 * non-null fields. Static factories inflate the layout or bind an existing view. Each factory ends
 * in ViewDataBinding, which provides the concrete subclass, and the overloads lacking a component
 * pass DataBindingUtil's default.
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

public abstract class AcRequestRepeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearLog;

  @NonNull
  public final RecyclerView rvDatas;

  /**
   * Both view references are final and fixed here from the views the subclass has located.
   */
  protected AcRequestRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearLog, RecyclerView rvDatas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLog = clearLog;
    this.rvDatas = rvDatas;
  }

  @NonNull
  public static AcRequestRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcRequestRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<AcRequestRepeatBinding>inflateInternal(inflater, R.layout.ac_request_repeat, null, false, component);
  }

  @NonNull
  public static AcRequestRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcRequestRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<AcRequestRepeatBinding>inflateInternal(inflater, R.layout.ac_request_repeat, root, attachToRoot, component);
  }

  public static AcRequestRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRequestRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ac_request_repeat.
    return (AcRequestRepeatBinding)bind(component, view, R.layout.ac_request_repeat);
  }
}
