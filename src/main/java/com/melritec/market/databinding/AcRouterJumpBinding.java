/*
 * Gives callers typed access to the ac_router_jump layout through the androidx data binding base
 * class, holding one RecyclerView handle. The inflate overloads inflate the layout, optionally
 * into a parent, and bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class AcRouterJumpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  /**
   * The subclass supplies the RecyclerView from slot 1 of its mapped views, and the final field is
   * never reassigned.
   */
  protected AcRouterJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static AcRouterJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcRouterJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library maps to it,
    // passing root and attachToRoot through unchanged.
    return ViewDataBinding.<AcRouterJumpBinding>inflateInternal(inflater, R.layout.ac_router_jump, root, attachToRoot, component);
  }

  @NonNull
  public static AcRouterJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcRouterJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<AcRouterJumpBinding>inflateInternal(inflater, R.layout.ac_router_jump, null, false, component);
  }

  public static AcRouterJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcRouterJumpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from ac_router_jump.
    return (AcRouterJumpBinding)bind(component, view, R.layout.ac_router_jump);
  }
}
