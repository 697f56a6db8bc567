/*
 * Exposes the root LinearLayout and a FrameLayout container of the ac_option_guide layout as
 * typed, non-null fields. Static factories inflate that layout or bind an already inflated view.
 * Every factory reaches ViewDataBinding, which supplies the concrete subclass, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class AcOptionGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupContainer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The container comes before the root in the parameter list, so the subclass has to pass them in
   * that order.
   */
  protected AcOptionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContainer = groupContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AcOptionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOptionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached.
    return ViewDataBinding.<AcOptionGuideBinding>inflateInternal(inflater, R.layout.ac_option_guide, null, false, component);
  }

  @NonNull
  public static AcOptionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOptionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<AcOptionGuideBinding>inflateInternal(inflater, R.layout.ac_option_guide, root, attachToRoot, component);
  }

  public static AcOptionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOptionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from ac_option_guide, since the result is cast to this type.
    return (AcOptionGuideBinding)bind(component, view, R.layout.ac_option_guide);
  }
}
