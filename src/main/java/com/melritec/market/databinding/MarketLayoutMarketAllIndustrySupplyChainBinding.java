/*
 * Keeps typed references to the JellyLayout, RecyclerView and link TextView of
 * market_layout_market_all_industry_supply_chain. bind looks up jelly_layout, recycler_view and
 * tv_to_chains in that order, and the first one missing ends the lookup with an exception that
 * names it. inflate adds the layout's content directly into parent and binds parent, so getRoot
 * returns that container.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.scroll.JellyLayout;

public final class MarketLayoutMarketAllIndustrySupplyChainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toChainsView;

  private MarketLayoutMarketAllIndustrySupplyChainBinding(@NonNull View rootView,
      @NonNull JellyLayout jellyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView toChainsView) {
    this.rootView = rootView;
    this.jellyLayout = jellyLayout;
    this.recyclerView = recyclerView;
    this.toChainsView = toChainsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllIndustrySupplyChainBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup sets the next id before it runs. A failed one breaks out, leaving id on
    // the view not found.
    missingId: {
      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      // This layout's RecyclerView uses the id recycler_view, unlike the hot-topic layout's
      // recycle_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the first two views exist. If tv_to_chains is absent, the message names
      // it, for example package:id/tv_to_chains.
      id = R.id.tv_to_chains;
      TextView toChainsView = ViewBindings.findChildViewById(rootView, id);
      if (toChainsView == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllIndustrySupplyChainBinding(rootView, jellyLayout, recyclerView,
          toChainsView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllIndustrySupplyChainBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent must not be null because the layout is inflated into it and bind searches it for the
    // three views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_industry_supply_chain, parent);
    return bind(parent);
  }
}
