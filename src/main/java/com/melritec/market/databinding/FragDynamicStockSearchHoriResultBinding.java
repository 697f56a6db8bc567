/*
 * Exposes the refresh container and the result list of the frag_dynamic_stock_search_hori_result
 * layout and provides static factories for it. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads lead to the
 * library's bind with the same id. The short forms pass DataBindingUtil's default component. A
 * subclass fills the two view fields through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragDynamicStockSearchHoriResultBinding extends ViewDataBinding {

  @NonNull
  public final EpoxyRecyclerView stockSearchList;

  /**
   * Final like the list field, and set once in the constructor.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list comes before the refresh layout here, so subclasses must pass the arguments in this
   * order.
   */
  protected FragDynamicStockSearchHoriResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView stockSearchList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockSearchList = stockSearchList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragDynamicStockSearchHoriResultBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is detached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.<FragDynamicStockSearchHoriResultBinding>getDefaultComponent());
  }

  @NonNull
  public static FragDynamicStockSearchHoriResultBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // attachToRoot only has an effect when root is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.<FragDynamicStockSearchHoriResultBinding>getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDynamicStockSearchHoriResultBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // component lets a caller supply its own DataBindingComponent instead of the default one.
    return androidx.databinding.ViewDataBinding.<FragDynamicStockSearchHoriResultBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragDynamicStockSearchHoriResultBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return androidx.databinding.ViewDataBinding.<FragDynamicStockSearchHoriResultBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_result, null, false, component);
  }

  public static FragDynamicStockSearchHoriResultBinding bind(@NonNull final View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDynamicStockSearchHoriResultBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id, so the result is
    // cast to this type.
    return (FragDynamicStockSearchHoriResultBinding)bind(component, view, com.melritec.market.R.layout.frag_dynamic_stock_search_hori_result);
  }
}
