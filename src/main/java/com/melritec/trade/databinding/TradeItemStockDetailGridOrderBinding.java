/*
 * Gives typed access to the image view and three text views of the
 * trade_item_stock_detail_grid_order layout. An instance comes from inflate, which inflates that
 * layout and passes its root to bind, or from bind called on an existing view. bind finds every
 * child by id before it calls the private constructor, so no public field is ever null.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeItemStockDetailGridOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGridRight;

  @NonNull
  public final TextView tvGridBasePrice;

  @NonNull
  public final TextView tvGridItemTitle;

  @NonNull
  public final TextView tvGridState;

  private TradeItemStockDetailGridOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGridRight, @NonNull TextView tvGridBasePrice,
      @NonNull TextView tvGridItemTitle, @NonNull TextView tvGridState) {
    this.rootView = rootView;
    this.ivGridRight = ivGridRight;
    this.tvGridBasePrice = tvGridBasePrice;
    this.tvGridItemTitle = tvGridItemTitle;
    this.tvGridState = tvGridState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemStockDetailGridOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemStockDetailGridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the root's layout params
    // while this method decides on attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_item_stock_detail_grid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemStockDetailGridOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order, and later ids go unchecked.
    missingId: {
      id = R.id.iv_grid_right;
      ImageView ivGridRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGridRight == null) {
        break missingId;
      }

      id = R.id.tv_grid_base_price;
      TextView tvGridBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_grid_item_title;
      TextView tvGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_state;
      TextView tvGridState = ViewBindings.findChildViewById(rootView, id);
      if (tvGridState == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TradeItemStockDetailGridOrderBinding((ConstraintLayout) rootView, ivGridRight,
          tvGridBasePrice, tvGridItemTitle, tvGridState);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
