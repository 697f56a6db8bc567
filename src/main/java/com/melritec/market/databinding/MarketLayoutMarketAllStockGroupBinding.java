/*
 * Supplies typed access to the all-stock-group market layout: a jelly container, a recycler list
 * and a group title text view. inflate appends the layout's views to a caller-provided parent and
 * binds that parent, making it the root that getRoot reports. bind checks each id in sequence and
 * builds the binding only when all three are present. The first absent id ends the search with an
 * exception, so no partial binding is ever returned.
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

public final class MarketLayoutMarketAllStockGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView groupTitleText;

  private MarketLayoutMarketAllStockGroupBinding(@NonNull View rootView,
      @NonNull JellyLayout jellyLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView groupTitleText) {
    this.rootView = rootView;
    this.jellyLayout = jellyLayout;
    this.recycleView = recycleView;
    this.groupTitleText = groupTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since neither attaching the views nor searching for the
    // children could work without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views directly; the binding never holds a separate
    // inflated root view.
    inflater.inflate(R.layout.market_layout_market_all_stock_group, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllStockGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_hot_stock_group_title;
      TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleText == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllStockGroupBinding(rootView, jellyLayout, recycleView,
          groupTitleText);
    }
    // Example: if jelly_layout resolves but recycle_view does not, id was last set to
    // recycle_view, so that name is reported and tv_hot_stock_group_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
