/*
 * Binds the all-star-supply-chain market layout to three required children: a jelly scroll
 * container, a recycler list and a text view. inflate places the layout's views into the supplied
 * parent and reuses that parent as the root when binding. bind fills the fields only after every
 * lookup succeeds, so a returned binding never holds a null view. A layout missing any of the
 * three ids makes bind throw instead of returning.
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

public final class MarketLayoutMarketAllStarSupplyChainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toChainsText;

  private MarketLayoutMarketAllStarSupplyChainBinding(@NonNull View rootView,
      @NonNull JellyLayout jellyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView toChainsText) {
    this.rootView = rootView;
    this.jellyLayout = jellyLayout;
    this.recyclerView = recyclerView;
    this.toChainsText = toChainsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllStarSupplyChainBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because @NonNull carries no runtime enforcement; the exception message is
    // just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent because a non-null root is given, which is why
    // bind can be called on parent itself right after.
    inflater.inflate(R.layout.market_layout_market_all_star_supply_chain, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllStarSupplyChainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_to_chains;
      TextView toChainsText = ViewBindings.findChildViewById(rootView, id);
      if (toChainsText == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllStarSupplyChainBinding(rootView, jellyLayout, recyclerView,
          toChainsText);
    }
    // Reached only through a break, so id is the first lookup that returned null; for example, a
    // missing tv_to_chains after the other two succeed produces that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
