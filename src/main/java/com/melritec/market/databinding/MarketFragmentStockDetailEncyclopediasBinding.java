/*
 * Wraps the market_fragment_stock_detail_encyclopedias layout, whose root is a CardRelativeLayout,
 * and exposes four of its descendants as final fields. Both inflate overloads end in bind. bind
 * looks up each required id in turn and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;

import global.melritec.libpierui.card.CardRelativeLayout;

public final class MarketFragmentStockDetailEncyclopediasBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot with its concrete CardRelativeLayout type.
   */
  @NonNull
  private final CardRelativeLayout rootView;

  @NonNull
  public final StockDetailModuleContainerNew stockDetailModuleContainer;

  @NonNull
  public final DrawerLayoutScrollView drawerScrollView;

  @NonNull
  public final StockDetailWebView webView;

  @NonNull
  public final View spaceView;

  private MarketFragmentStockDetailEncyclopediasBinding(@NonNull CardRelativeLayout rootView,
      @NonNull StockDetailModuleContainerNew stockDetailModuleContainer,
      @NonNull DrawerLayoutScrollView drawerScrollView, @NonNull StockDetailWebView webView,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.stockDetailModuleContainer = stockDetailModuleContainer;
    this.drawerScrollView = drawerScrollView;
    this.webView = webView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public CardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentStockDetailEncyclopediasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentStockDetailEncyclopediasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's own root rather
    // than the parent. The root is then added by hand. Passing true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.market_fragment_stock_detail_encyclopedias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentStockDetailEncyclopediasBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path after the block can name whichever lookup
    // failed.
    int id;
    // Any null lookup breaks out of this labeled block; only the path where all four views are
    // found returns from inside it.
    missingId: {
      id = R.id.ll_root;
      // The module container is looked up under ll_root. A view with that id that is not a
      // StockDetailModuleContainerNew would fail on the assignment, not at the null check.
      StockDetailModuleContainerNew stockDetailModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailModuleContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DrawerLayoutScrollView drawerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (drawerScrollView == null) {
        break missingId;
      }

      id = R.id.sdw_view;
      StockDetailWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardRelativeLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new MarketFragmentStockDetailEncyclopediasBinding((CardRelativeLayout) rootView,
          stockDetailModuleContainer, drawerScrollView, webView, spaceView);
    }
    // For example, if scroll_view is absent, id still holds R.id.scroll_view, so the message
    // carries its resource name and sdw_view and space_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
