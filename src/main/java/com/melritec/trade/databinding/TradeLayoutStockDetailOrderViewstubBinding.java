/*
 * Binds trade_layout_stock_detail_order_viewstub, which holds only a ViewStub. Its views are
 * inflated directly into a required parent, and bind then treats that parent as the root, so
 * getRoot() returns the caller's own container.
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

public final class TradeLayoutStockDetailOrderViewstubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub viewStub;

  private TradeLayoutStockDetailOrderViewstubBinding(@NonNull View rootView,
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
  public static TradeLayoutStockDetailOrderViewstubBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent immediately, which is why this method has no
    // attachToParent flag.
    inflater.inflate(R.layout.trade_layout_stock_detail_order_viewstub, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutStockDetailOrderViewstubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is not cast, so any View that contains a view_stub child can be bound.
      return new TradeLayoutStockDetailOrderViewstubBinding(rootView, viewStub);
    }
    // Reached only when the stub was not found; the view_stub id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
