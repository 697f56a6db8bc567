/*
 * Binds the trade_item_stock_detail_rsp_order layout to four typed fields, an image view and three
 * text views, plus its ConstraintLayout root. Both inflate overloads end in bind, and bind is also
 * the entry point for a root inflated elsewhere. It returns an instance only when all four ids
 * resolve, and otherwise it throws.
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

public final class TradeItemStockDetailRspOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRspItemAmountCurrency;

  @NonNull
  public final TextView tvRspItemState;

  @NonNull
  public final TextView tvRspItemTime;

  /**
   * Private, so the only way in is bind, which passes views it has already null-checked.
   */
  private TradeItemStockDetailRspOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvRspItemAmountCurrency,
      @NonNull TextView tvRspItemState, @NonNull TextView tvRspItemTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvRspItemAmountCurrency = tvRspItemAmountCurrency;
    this.tvRspItemState = tvRspItemState;
    this.tvRspItemTime = tvRspItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemStockDetailRspOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemStockDetailRspOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_item_stock_detail_rsp_order, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind gets the same root whether or not it is
      // attached; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemStockDetailRspOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the exception
    // code, with id still set to the lookup that returned null.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_rsp_item_amount_currency;
      TextView tvRspItemAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRspItemAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_rsp_item_state;
      TextView tvRspItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvRspItemState == null) {
        break missingId;
      }

      id = R.id.tv_rsp_item_time;
      TextView tvRspItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRspItemTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new TradeItemStockDetailRspOrderBinding((ConstraintLayout) rootView, ivRight,
          tvRspItemAmountCurrency, tvRspItemState, tvRspItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_right is absent, this is reached after that single lookup, and the message ends with
    // iv_right's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
