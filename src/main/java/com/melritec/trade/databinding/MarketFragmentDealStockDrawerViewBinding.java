/*
 * Binds the drawer layout, whose root is a VerticalDrawerLayout holding a DealDrawerView. The
 * inflate overloads build the market_fragment_deal_stock_drawer_view layout and pass its root to
 * bind. Bind looks up draw_view, casts the root, and throws a NullPointerException naming
 * draw_view when it is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.VerticalDrawerLayout;
import com.melritec.mdtrade.widget.normal.DealDrawerView;
import com.melritec.trade.R;

public final class MarketFragmentDealStockDrawerViewBinding implements ViewBinding {
  @NonNull
  private final VerticalDrawerLayout rootView;

  @NonNull
  public final DealDrawerView drawerView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so this public field
   * exposes the root under its own name.
   */
  @NonNull
  public final VerticalDrawerLayout drawerLayout;

  private MarketFragmentDealStockDrawerViewBinding(@NonNull VerticalDrawerLayout rootView,
      @NonNull DealDrawerView drawerView, @NonNull VerticalDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public VerticalDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentDealStockDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentDealStockDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_fragment_deal_stock_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentDealStockDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id looked up is draw_view, which does not match the field name drawerView.
      id = R.id.draw_view;
      DealDrawerView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      // The cast runs only after the child lookup succeeds, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      VerticalDrawerLayout drawerLayout = (VerticalDrawerLayout) rootView;
      return new MarketFragmentDealStockDrawerViewBinding(drawerLayout,
          drawerView, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
