/*
 * Declares the data-binding type for the frag_dynamic_stock_search_hori_default layout, exposing a
 * TabPageIndicator and a ViewPager from it. The class is abstract: its static inflate and bind
 * methods have ViewDataBinding create the concrete instance for the layout id, and that instance
 * hands the two views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the single-argument inflate uses no parent and no
 * attachment.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public abstract class FragDynamicStockSearchHoriDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragDynamicStockSearchHoriDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabPageIndicator tabIndicator, ViewPager viewPager) {
    // The component, root and local field count go to ViewDataBinding unchanged; the two views are
    // stored as supplied by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragDynamicStockSearchHoriDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragDynamicStockSearchHoriDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDynamicStockSearchHoriDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the data binding library builds. attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<FragDynamicStockSearchHoriDefaultBinding>inflateInternal(inflater, R.layout.frag_dynamic_stock_search_hori_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragDynamicStockSearchHoriDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragDynamicStockSearchHoriDefaultBinding>inflateInternal(inflater, R.layout.frag_dynamic_stock_search_hori_default, null, false, component);
  }

  public static FragDynamicStockSearchHoriDefaultBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDynamicStockSearchHoriDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this view and layout id, which is narrowed
    // to this type.
    return (FragDynamicStockSearchHoriDefaultBinding)bind(component, view, R.layout.frag_dynamic_stock_search_hori_default);
  }
}
