/*
 * Gives typed access to the profit and loss submit layout: a ConstraintLayout root holding one
 * RoundButton. inflate builds the tree and bind finds btn_place_order inside it, throwing if the
 * button is absent, so callers can use btnPlaceOrder without a null check.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeDealProfitLossSubmitBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnPlaceOrder;

  private TradeDealProfitLossSubmitBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnPlaceOrder) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static TradeDealProfitLossSubmitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDealProfitLossSubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.trade_deal_profit_loss_submit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the label block holds a single lookup.
   */
  @NonNull
  public static TradeDealProfitLossSubmitBtnBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_place_order;
      RoundButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TradeDealProfitLossSubmitBtnBinding((ConstraintLayout) rootView, btnPlaceOrder);
    }
    // Names the missing button id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
