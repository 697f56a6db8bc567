/*
 * Declares typed access to the share-holder name popup item layout: a root LinearLayout and two
 * TextViews. The static inflate and bind methods create or attach a binding for that single layout
 * resource. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated forms that take one. All paths end in ViewDataBinding.inflateInternal
 * or bind, which return the concrete binding for the layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketStockDetailShareHolderNamePopItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  /**
   * Stores the views that the concrete subclass has already located; a local field count of 0
   * means no observable fields are watched.
   */
  protected MarketStockDetailShareHolderNamePopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvCode, TextView tvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
  }

  @NonNull
  public static MarketStockDetailShareHolderNamePopItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareHolderNamePopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<MarketStockDetailShareHolderNamePopItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_share_holder_name_pop_item, null, false, component);
  }

  @NonNull
  public static MarketStockDetailShareHolderNamePopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever was last set through
    // setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareHolderNamePopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root right away; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<MarketStockDetailShareHolderNamePopItemBinding>inflateInternal(inflater, R.layout.market_stock_detail_share_holder_name_pop_item, root, attachToRoot, component);
  }

  public static MarketStockDetailShareHolderNamePopItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailShareHolderNamePopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of market_stock_detail_share_holder_name_pop_item and casts the result
    // to this type.
    return (MarketStockDetailShareHolderNamePopItemBinding)bind(component, view, R.layout.market_stock_detail_share_holder_name_pop_item);
  }
}
