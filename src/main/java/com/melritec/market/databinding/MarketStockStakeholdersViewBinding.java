/*
 * Declares the data binding type for the stakeholders layout. It exposes a spacer View, a fund
 * holders view, a supply chain view and a title bar view; all but the spacer are custom widgets.
 * Its inflate and bind overloads pass this layout's id to the data binding library, filling in the
 * default component when the caller gives none. Each casts whatever the library returns to this
 * type. A subclass supplies the four views through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFundHoldersView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMarketAllSupplyChainView;

public abstract class MarketStockStakeholdersViewBinding extends ViewDataBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final StockDetailFundHoldersView fundHoldersView;

  @NonNull
  public final StockDetailMarketAllSupplyChainView supplyChainView;

  @NonNull
  public final CommonStockTitleBarView titleBarView;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected MarketStockStakeholdersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacerView, StockDetailFundHoldersView fundHoldersView,
      StockDetailMarketAllSupplyChainView supplyChainView, CommonStockTitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.fundHoldersView = fundHoldersView;
    this.supplyChainView = supplyChainView;
    this.titleBarView = titleBarView;
  }

  @NonNull
  public static MarketStockStakeholdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockStakeholdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketStockStakeholdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MarketStockStakeholdersViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_stakeholders_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketStockStakeholdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the inflated views stay detached.
    return (MarketStockStakeholdersViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_stock_stakeholders_view, null, false, component);
  }

  public static MarketStockStakeholdersViewBinding bind(@NonNull View view) {
    // Delegates with the default component; unlike inflate, it is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStockStakeholdersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to this type.
    return (MarketStockStakeholdersViewBinding)ViewDataBinding.bind(component, view, R.layout.market_stock_stakeholders_view);
  }
}
