/*
 * Gives typed access to the shareholder header row: a name TextView plus a
 * SyncHorizontalScrollView that wraps a DividerLinearLayout. The static factories either inflate
 * market_stock_detail_shareholder_header_view or bind a view that was already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. The constructor only stores the views that the concrete
 * binding located.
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

public abstract class MarketStockDetailShareholderHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final TextView tvName;

  protected MarketStockDetailShareholderHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLinearLayout groupIndicator,
      SyncHorizontalScrollView groupIndicatorScroll, TextView tvName) {
    // A local field count of 0 tells ViewDataBinding that no observable fields need listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.tvName = tvName;
  }

  @NonNull
  public static MarketStockDetailShareholderHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the header unattached, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<MarketStockDetailShareholderHeaderViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_header_view, null, false, component);
  }

  @NonNull
  public static MarketStockDetailShareholderHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a parent supply layout params; attachToRoot decides whether the view is also added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockDetailShareholderHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here or at the two-argument form, and both point at the same
    // layout resource.
    return ViewDataBinding.<MarketStockDetailShareholderHeaderViewBinding>inflateInternal(inflater, R.layout.market_stock_detail_shareholder_header_view, root, attachToRoot, component);
  }

  public static MarketStockDetailShareholderHeaderViewBinding bind(@NonNull View view) {
    // Binds an existing header view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockDetailShareholderHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the header layout; the result is cast to this abstract type.
    return (MarketStockDetailShareholderHeaderViewBinding)bind(component, view, R.layout.market_stock_detail_shareholder_header_view);
  }
}
