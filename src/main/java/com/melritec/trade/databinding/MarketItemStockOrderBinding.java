/*
 * Binds the market_item_stock_order layout to typed references for its nine child views. inflate
 * parses the layout and passes the root to bind. bind resolves the children by id in a fixed order
 * and constructs the holder only when all are present. The first missing id is turned into its
 * resource name and thrown as a NullPointerException, so every field of a returned binding is
 * non-null. The root must be a ConstraintLayout.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.LeftAdditionOrderLineView;
import com.melritec.mdtrade.widget.quick.OrderQuickPriceMinusPlusView;
import com.melritec.trade.R;

public final class MarketItemStockOrderBinding implements ViewBinding {
  /**
   * Cast in bind after the nine child lookups, so a root of another type fails with
   * ClassCastException only when all children exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LeftAdditionOrderLineView lineView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llOrderContainer;

  @NonNull
  public final OrderQuickPriceMinusPlusView quickMinusPlusView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvDealQty;

  /**
   * Plain View, so any view type under view_counter_line satisfies bind.
   */
  @NonNull
  public final View viewCounterLine;

  private MarketItemStockOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderStatus, @NonNull LeftAdditionOrderLineView lineView,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llOrderContainer,
      @NonNull OrderQuickPriceMinusPlusView quickMinusPlusView,
      @NonNull TextView tvAction,
      @NonNull TextView tvCounterName,
      @NonNull TextView tvDealQty,
      @NonNull View viewCounterLine) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.lineView = lineView;
    this.llAction = llAction;
    this.llOrderContainer = llOrderContainer;
    this.quickMinusPlusView = quickMinusPlusView;
    this.tvAction = tvAction;
    this.tvCounterName = tvCounterName;
    this.tvDealQty = tvDealQty;
    this.viewCounterLine = viewCounterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no LayoutParams until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, not parent; parent, if
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.market_item_stock_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.line_view;
      LeftAdditionOrderLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_order_container;
      LinearLayout llOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContainer == null) {
        break missingId;
      }

      id = R.id.quick_minus_plus_view;
      // The generic lookup is cast to OrderQuickPriceMinusPlusView on assignment; a different view
      // type under this id throws ClassCastException instead of breaking out.
      OrderQuickPriceMinusPlusView quickMinusPlusView = ViewBindings.findChildViewById(rootView, id);
      if (quickMinusPlusView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      TextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tv_deal_qty;
      TextView tvDealQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealQty == null) {
        break missingId;
      }

      id = R.id.view_counter_line;
      View viewCounterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCounterLine == null) {
        break missingId;
      }

      // Executes only after all nine lookups have returned a view.
      return new MarketItemStockOrderBinding((ConstraintLayout) rootView, ivOrderStatus, lineView,
          llAction, llOrderContainer, quickMinusPlusView, tvAction, tvCounterName, tvDealQty,
          viewCounterLine);
    }
    // If, say, tv_action and tv_deal_qty are both missing, only tv_action is reported, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
