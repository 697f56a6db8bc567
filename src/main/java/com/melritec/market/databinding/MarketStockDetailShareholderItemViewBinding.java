/*
 * Offers typed access to a shareholder item row made of a name TextView and a
 * SyncHorizontalScrollView that holds a DividerLinearLayout. The static methods inflate
 * market_stock_detail_shareholder_item_view or bind an existing view from it. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind. The constructor only keeps references
 * that the concrete binding has already found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public abstract class MarketStockDetailShareholderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView indicatorScroll;

  @NonNull
  public final TextView tvName;

  protected MarketStockDetailShareholderItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLinearLayout groupIndicator,
      SyncHorizontalScrollView indicatorScroll, TextView tvName) {
    // Zero local fields, so no observable listeners are created for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIndicator = groupIndicator;
    this.indicatorScroll = indicatorScroll;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketStockDetailShareholderItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached to a parent, so the caller places the returned view.
    return ViewDataBinding.<MarketStockDetailShareholderItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_item_view, null, false, component);
  }

  @NonNull
  public static MarketStockDetailShareholderItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null only if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths target the same item layout resource.
    return ViewDataBinding.<MarketStockDetailShareholderItemViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_item_view, root, attachToRoot, component);
  }

  public static MarketStockDetailShareholderItemViewBinding bind(@NonNull View view) {
    // Binds existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailShareholderItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects views inflated from the item layout and casts the resulting binding to this type.
    return (MarketStockDetailShareholderItemViewBinding)bind(component, view, R.layout.market_stock_detail_shareholder_item_view);
  }
}
