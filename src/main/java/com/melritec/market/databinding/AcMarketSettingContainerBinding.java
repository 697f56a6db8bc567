/*
 * Exposes the title bar and the frame container of the ac_market_setting_container layout as
 * typed, non-null fields, and offers static factories that either inflate that layout or attach to
 * an already inflated view. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass for the layout. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class AcMarketSettingContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Protected so that the concrete subclass supplies the views it has located. Both references are
   * final and set once here.
   */
  protected AcMarketSettingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titleBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
  }

  @NonNull
  public static AcMarketSettingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketSettingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AcMarketSettingContainerBinding>inflateInternal(inflater, R.layout.ac_market_setting_container, null, false, component);
  }

  @NonNull
  public static AcMarketSettingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketSettingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<AcMarketSettingContainerBinding>inflateInternal(inflater, R.layout.ac_market_setting_container, root, attachToRoot, component);
  }

  public static AcMarketSettingContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMarketSettingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_market_setting_container, because the library's result is
    // cast to this type.
    return (AcMarketSettingContainerBinding)bind(component, view, R.layout.ac_market_setting_container);
  }
}
