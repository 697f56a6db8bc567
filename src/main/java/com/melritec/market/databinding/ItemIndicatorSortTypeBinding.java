/*
 * Declares the data-binding base class for the item_indicator_sort_type layout, exposing its
 * container FrameLayout and indicatorText TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID and a binding component. Both bind
 * overloads end in the inherited bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used, and the library builds the concrete subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemIndicatorSortTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView indicatorText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemIndicatorSortTypeBindingImpl passes 0.
   */
  protected ItemIndicatorSortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView indicatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicatorText = indicatorText;
  }

  @NonNull
  public static ItemIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the layout root, even when attachToRoot adds that
    // root to a parent.
    return ViewDataBinding.<ItemIndicatorSortTypeBinding>inflateInternal(inflater, R.layout.item_indicator_sort_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndicatorSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given LayoutParams from a parent.
    return ViewDataBinding.<ItemIndicatorSortTypeBinding>inflateInternal(inflater, R.layout.item_indicator_sort_type, null, false, component);
  }

  public static ItemIndicatorSortTypeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated. The view must come from
    // item_indicator_sort_type for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndicatorSortTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndicatorSortTypeBinding)bind(component, view, R.layout.item_indicator_sort_type);
  }
}
