/*
 * Binds the trade_layout_stock_detail_grid_order layout. The inflate overloads build the view tree
 * from that resource, and bind looks up each required child by id and passes the views to the
 * private constructor, so every public field is set once and is never null. The root view must be
 * a LinearLayout, and it is also exposed as llGrid, so rootView and llGrid refer to the same
 * object. If a child is missing, binding stops with a NullPointerException that names its resource
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutStockDetailGridOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGridBasePrice;

  @NonNull
  public final TextView tvGridBasePriceTitle;

  @NonNull
  public final TextView tvGridState;

  @NonNull
  public final TextView tvGridTitle;

  /**
   * Only bind reaches this, after every lookup has succeeded, so the views are stored without
   * further checks.
   */
  private TradeLayoutStockDetailGridOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llGrid, @NonNull RecyclerView rvList,
      @NonNull TextView tvGridBasePrice, @NonNull TextView tvGridBasePriceTitle,
      @NonNull TextView tvGridState, @NonNull TextView tvGridTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llGrid = llGrid;
    this.rvList = rvList;
    this.tvGridBasePrice = tvGridBasePrice;
    this.tvGridBasePriceTitle = tvGridBasePriceTitle;
    this.tvGridState = tvGridState;
    this.tvGridTitle = tvGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutStockDetailGridOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutStockDetailGridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and bind receives
    // the inflated root rather than the parent. Attaching happens on the next line, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_layout_stock_detail_grid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutStockDetailGridOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if rv_list and
      // tv_grid_state are both absent, id still holds rv_list when the block is left, and only
      // that name is reported.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as llGrid. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llGrid = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_grid_base_price;
      TextView tvGridBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_grid_base_price_title;
      TextView tvGridBasePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBasePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_state;
      TextView tvGridState = ViewBindings.findChildViewById(rootView, id);
      if (tvGridState == null) {
        break missingId;
      }

      id = R.id.tv_grid_title;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      return new TradeLayoutStockDetailGridOrderBinding((LinearLayout) rootView, ivRight, llGrid,
          rvList, tvGridBasePrice, tvGridBasePriceTitle, tvGridState, tvGridTitle);
    }
    // Reached only through a break, this turns the last id tried into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
