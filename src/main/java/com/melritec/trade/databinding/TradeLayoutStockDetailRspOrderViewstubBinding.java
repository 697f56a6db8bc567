/*
 * Binds trade_layout_stock_detail_rsp_order_viewstub, whose only required child is a ViewStub. The
 * views are inflated straight into a required parent, and that parent becomes the binding root.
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

public final class TradeLayoutStockDetailRspOrderViewstubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub viewStub;

  private TradeLayoutStockDetailRspOrderViewstubBinding(@NonNull View rootView,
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
  public static TradeLayoutStockDetailRspOrderViewstubBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent cannot be optional because bind runs on it, and this check fails fast even if the
    // annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to it, so bind
    // searches inside parent.
    inflater.inflate(R.layout.trade_layout_stock_detail_rsp_order_viewstub, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutStockDetailRspOrderViewstubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new TradeLayoutStockDetailRspOrderViewstubBinding(rootView, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
