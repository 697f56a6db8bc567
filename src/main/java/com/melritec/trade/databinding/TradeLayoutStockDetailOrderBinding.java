/*
 * Binds trade_layout_stock_detail_order. inflate builds the tree from that resource and can add it
 * to a parent, then bind resolves four required children by id before the private constructor
 * stores them. The root must be a LinearLayout, while viewLine is kept as a plain View, so a view
 * of any type with that id is accepted. A failed lookup ends in a NullPointerException naming the
 * first id that was not found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutStockDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToOrderHistory;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvToOrderHistory;

  @NonNull
  public final View viewLine;

  private TradeLayoutStockDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToOrderHistory, @NonNull RecyclerView rvOrders,
      @NonNull TextView tvToOrderHistory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llToOrderHistory = llToOrderHistory;
    this.rvOrders = rvOrders;
    this.tvToOrderHistory = tvToOrderHistory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutStockDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached tree, and the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutStockDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding to it happens separately below, so bind
    // always sees the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_layout_stock_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutStockDetailOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_to_order_history;
      LinearLayout llToOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llToOrderHistory == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_to_order_history;
      TextView tvToOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvToOrderHistory == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new TradeLayoutStockDetailOrderBinding((LinearLayout) rootView, llToOrderHistory,
          rvOrders, tvToOrderHistory, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
