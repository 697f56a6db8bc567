/*
 * Gives typed access to the list, refresh layout and container views of the
 * market_fragment_stock_detail_deep_data_select layout. Every bind and inflate overload passes
 * that layout id on to ViewDataBinding's bind or inflateInternal. When no component is given, it
 * uses DataBindingUtil's default component. MarketFragmentStockDetailDeepDataSelectBindingImpl
 * fills the three final fields once through the protected constructor.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only from a subclass that maps the inflated views and passes them
 * in.
 */
public abstract class MarketFragmentStockDetailDeepDataSelectBinding extends ViewDataBinding {

  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout container;


  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument must already be the
   * matching view of this layout, because the fields are final and never reassigned.
   */
  protected MarketFragmentStockDetailDeepDataSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView ervList, SmartRefreshLayout refreshLayout,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component through
   * the overload below.
   */
  public static MarketFragmentStockDetailDeepDataSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentStockDetailDeepDataSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentStockDetailDeepDataSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (MarketFragmentStockDetailDeepDataSelectBinding) bind(component, view, R.layout.market_fragment_stock_detail_deep_data_select);
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands the fixed layout id and the caller's root and attach flag to inflateInternal, so the
    // caller only chooses the parent and whether to attach.
    return (MarketFragmentStockDetailDeepDataSelectBinding) inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_select, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentStockDetailDeepDataSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFragmentStockDetailDeepDataSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (MarketFragmentStockDetailDeepDataSelectBinding) inflateInternal(inflater, R.layout.market_fragment_stock_detail_deep_data_select, null, false, component);
  }
}
