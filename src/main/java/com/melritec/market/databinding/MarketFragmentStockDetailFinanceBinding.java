/*
 * Wraps the market_fragment_stock_detail_finance layout, whose root is a SmartRefreshLayout
 * holding a scroll view and a module container. Both inflate overloads end in bind. bind finds the
 * two children by id and takes the refresh layout from the root itself. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentStockDetailFinanceBinding implements ViewBinding {
  /**
   * bind passes the same root object here and as refreshLayout, so getRoot and refreshLayout
   * always refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final DrawerLayoutScrollView drawerScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StockDetailModuleContainerNew dynamicContainer;

  private MarketFragmentStockDetailFinanceBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull DrawerLayoutScrollView drawerScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StockDetailModuleContainerNew dynamicContainer) {
    this.rootLayout = rootLayout;
    this.drawerScrollView = drawerScrollView;
    this.refreshLayout = refreshLayout;
    this.dynamicContainer = dynamicContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketFragmentStockDetailFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentStockDetailFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root, which bind needs.
    // Passing attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.market_fragment_stock_detail_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentStockDetailFinanceBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labeled block can report
    // which one was missing.
    int id;
    missingId: {
      // Lookups run in order, and the first null breaks out of missingId, so later ids are not
      // checked.
      id = R.id.scroll_view;
      DrawerLayoutScrollView drawerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (drawerScrollView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.view_dynamic_container;
      StockDetailModuleContainerNew dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
        break missingId;
      }

      return new MarketFragmentStockDetailFinanceBinding((SmartRefreshLayout) rootView,
          drawerScrollView, refreshLayout, dynamicContainer);
    }
    // For example, if view_dynamic_container is missing, id was last set to it, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
