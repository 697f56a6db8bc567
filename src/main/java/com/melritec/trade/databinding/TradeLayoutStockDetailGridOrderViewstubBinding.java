/*
 * Binds the trade_layout_stock_detail_grid_order_viewstub layout, whose only required child is a
 * ViewStub. Inflation puts the views straight into a parent supplied by the caller, and that
 * parent becomes the binding root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutStockDetailGridOrderViewstubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub viewStub;

  private TradeLayoutStockDetailGridOrderViewstubBinding(@NonNull View rootView,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutStockDetailGridOrderViewstubBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because it becomes the root, and the explicit check fails fast even
    // if the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so bind
    // searches inside parent rather than in a new root.
    inflater.inflate(R.layout.trade_layout_stock_detail_grid_order_viewstub, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutStockDetailGridOrderViewstubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new TradeLayoutStockDetailGridOrderViewstubBinding(rootView, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
