/*
 * Exposes the market_stock_detail_deep_tab layout's Epoxy list, refresh container and root
 * ConstraintLayout as final fields of a data-binding object. An instance comes either from an
 * inflate overload or from bind on an already inflated view. Both routes go through
 * ViewDataBinding, which picks the concrete binding class for the layout id and fills the fields
 * through the protected constructor. Overloads that lack a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketStockDetailDeepTabBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected MarketStockDetailDeepTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView ervList, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MarketStockDetailDeepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailDeepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated tree to it, while false only uses
    // root for layout params.
    return ViewDataBinding.<MarketStockDetailDeepTabBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockDetailDeepTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailDeepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MarketStockDetailDeepTabBinding>inflateInternal(inflater, R.layout.market_stock_detail_deep_tab, null, false, component);
  }

  public static MarketStockDetailDeepTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailDeepTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (MarketStockDetailDeepTabBinding)bind(component, view, R.layout.market_stock_detail_deep_tab);
  }
}
