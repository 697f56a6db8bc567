/*
 * Declares the typed handle for the market_stock_supply_chain_detail_activity layout: five public
 * final view fields plus static factories that either inflate the layout or wrap a view that is
 * already inflated. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The library then constructs the concrete subclass,
 * whose constructor hands the located views to the protected constructor here.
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

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerForScrollView;

public abstract class MarketStockSupplyChainDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Protected so that only a subclass can build it. The fields are final, so the view references
   * are fixed once this runs, and the subclass must resolve every view before calling it.
   */
  protected MarketStockSupplyChainDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, LinearLayout llContainer,
      LBTabSegment segmentTab, TextView tvTitle, ViewPagerForScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.llContainer = llContainer;
    this.segmentTab = segmentTab;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketStockSupplyChainDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockSupplyChainDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockSupplyChainDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockSupplyChainDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockSupplyChainDetailActivityBinding>inflateInternal(inflater, R.layout.market_stock_supply_chain_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketStockSupplyChainDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<MarketStockSupplyChainDetailActivityBinding>inflateInternal(inflater, R.layout.market_stock_supply_chain_detail_activity, null, false, component);
  }

  @Deprecated
  public static MarketStockSupplyChainDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is not checked at compile time. It relies on the library producing this class's
    // subclass for the given layout id.
    return (MarketStockSupplyChainDetailActivityBinding)bind(component, view, R.layout.market_stock_supply_chain_detail_activity);
  }
}
