/*
 * Typed handle on the ui_tab_indicator_view layout, exposing a TabLayout and an ImageView named
 * indicatorImage. The inflate overloads create and bind a new view tree, and bind maps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component, and
 * the ones that take it call ViewDataBinding with this layout's ID.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melritec.android.libui.R;

public abstract class UiTabIndicatorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view arguments are kept as final fields; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its observed-field tracking.
   */
  protected UiTabIndicatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImage, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImage = indicatorImage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static UiTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree comes back without parent layout
    // parameters.
    return ViewDataBinding.<UiTabIndicatorViewBinding>inflateInternal(inflater, R.layout.ui_tab_indicator_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiTabIndicatorViewBinding>inflateInternal(inflater, R.layout.ui_tab_indicator_view, null, false, component);
  }

  public static UiTabIndicatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiTabIndicatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (UiTabIndicatorViewBinding)bind(component, view, R.layout.ui_tab_indicator_view);
  }
}
