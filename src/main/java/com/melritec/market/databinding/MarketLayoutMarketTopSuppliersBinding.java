/*
 * Binds a layout whose only required child is an LBRecyclerView with the id recycler_view. inflate
 * attaches the layout under the given parent and binds that parent, so the parent becomes the
 * root. bind throws a NullPointerException naming the id when that view is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.market.R;

public final class MarketLayoutMarketTopSuppliersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LBRecyclerView recyclerView;

  private MarketLayoutMarketTopSuppliersBinding(@NonNull View rootView,
      @NonNull LBRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketTopSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the inflated views are attached to it, which is why bind is
    // given parent.
    inflater.inflate(R.layout.market_layout_market_top_suppliers, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketTopSuppliersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // With a single lookup, a failure always leaves id at R.id.recycler_view for the message
    // below.
    missingId: {
      id = R.id.recycler_view;
      LBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MarketLayoutMarketTopSuppliersBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
