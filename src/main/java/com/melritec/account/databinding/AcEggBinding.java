/*
 * Data binding base for the ac_egg layout that exposes its one button. The static bind and inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand R.layout.ac_egg to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public abstract class AcEggBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEgg;

  /**
   * Called by the generated implementation, which passes the button it found in the layout.
   */
  protected AcEggBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEgg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEgg = btnEgg;
  }

  public static AcEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcEggBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcEggBinding)bind(component, view, R.layout.ac_egg);
  }

  @Deprecated
  @NonNull
  public static AcEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AcEggBinding)inflateInternal(inflater, R.layout.ac_egg, root, attachToRoot, component);
  }

  @NonNull
  public static AcEggBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AcEggBinding)inflateInternal(inflater, R.layout.ac_egg, null, false, component);
  }
}
