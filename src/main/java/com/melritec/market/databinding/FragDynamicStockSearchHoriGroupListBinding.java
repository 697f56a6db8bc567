/*
 * Exposes the single EpoxyRecyclerView of the frag_dynamic_stock_search_hori_group_list layout and
 * offers static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind with the same id. The shorter forms fill in DataBindingUtil's default component.
 * A concrete subclass supplies the view through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragDynamicStockSearchHoriGroupListBinding extends ViewDataBinding {

  /**
   * Final and set once by the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final EpoxyRecyclerView stockSearchList;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding will track.
   */
  protected FragDynamicStockSearchHoriGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView stockSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockSearchList = stockSearchList;
  }

  @NonNull
  public static FragDynamicStockSearchHoriGroupListBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.<FragDynamicStockSearchHoriGroupListBinding>getDefaultComponent());
  }

  @NonNull
  public static FragDynamicStockSearchHoriGroupListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // root may be null, and attachToRoot only has an effect when a parent is given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.<FragDynamicStockSearchHoriGroupListBinding>getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDynamicStockSearchHoriGroupListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // Returns the binding created for the inflated root; component lets a caller supply its own
    // DataBindingComponent instead of the default one.
    return androidx.databinding.ViewDataBinding.<FragDynamicStockSearchHoriGroupListBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragDynamicStockSearchHoriGroupListBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return androidx.databinding.ViewDataBinding.<FragDynamicStockSearchHoriGroupListBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_group_list, null, false, component);
  }

  public static FragDynamicStockSearchHoriGroupListBinding bind(@NonNull final View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDynamicStockSearchHoriGroupListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id, so the result is
    // cast to this type.
    return (FragDynamicStockSearchHoriGroupListBinding)bind(component, view, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_group_list);
  }
}
