/*
 * Declares the typed holder for the activity_star_supply data-binding layout: a refresh layout, a
 * custom title bar, an empty-state view and a RecyclerView. Each static bind and inflate overload
 * ends in the data-binding library's bind or inflateInternal with this layout id. The library
 * returns the concrete subclass, which is why each result is cast. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStarSupplyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final RecyclerView rvSupplyChains;

  /**
   * Called by the concrete subclass with the views already located. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityStarSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout commonRefreshLayout, CustomTitleBar customTitleBar, DataEmptyView emptyView,
      RecyclerView rvSupplyChains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRefreshLayout = commonRefreshLayout;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.rvSupplyChains = rvSupplyChains;
  }

  public static ActivityStarSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the data-binding library to recognise the view as this layout's root and construct
    // the matching subclass.
    return (ActivityStarSupplyBinding)bind(component, view, R.layout.activity_star_supply);
  }

  @NonNull
  public static ActivityStarSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityStarSupplyBinding)inflateInternal(inflater, R.layout.activity_star_supply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStarSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return (ActivityStarSupplyBinding)inflateInternal(inflater, R.layout.activity_star_supply, null, false, component);
  }
}
