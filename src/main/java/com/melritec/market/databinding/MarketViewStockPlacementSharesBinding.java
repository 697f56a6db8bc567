/*
 * Binds the placement-shares layout, whose only referenced child is a StockDetailWebView with id
 * ns_web. The layout is inflated straight into a required parent, and the parent itself becomes
 * the binding's root. The web view is therefore looked up among the parent's descendants.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.market.R;

public final class MarketViewStockPlacementSharesBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final StockDetailWebView webView;

  private MarketViewStockPlacementSharesBinding(@NonNull View rootView,
      @NonNull StockDetailWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockPlacementSharesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the inflated content is attached to parent and parent is then used
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_view_stock_placement_shares, parent);
    // Binds against parent rather than the inflated result, so getRoot returns the container.
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockPlacementSharesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ns_web;
      StockDetailWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MarketViewStockPlacementSharesBinding(rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
