/*
 * Binds the trade_item_rsp_order layout, whose root is a CardConstraintLayout holding a
 * DividerView, six TextViews and four TradeBlurNumberTextViews. bind looks up each child by id in
 * field order and builds the binding only if all are found, throwing with the first missing id
 * otherwise. The root is stored twice: as the private root that getRoot returns and as the public
 * cardLayout field. Both name the same view object, so changes through either one affect the whole
 * card.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.mdtrade.widget.view.TradeBlurNumberTextView;
import com.melritec.trade.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class TradeItemRspOrderBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout root;

  @NonNull
  public final DividerView dashDivider;

  /**
   * Taken from rootView itself rather than looked up as a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardConstraintLayout cardLayout;

  @NonNull
  public final TextView counterCode;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TradeBlurNumberTextView cycleValue;

  @NonNull
  public final TextView hold;

  @NonNull
  public final TradeBlurNumberTextView holdValue;

  @NonNull
  public final TextView market;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TradeBlurNumberTextView profitValue;

  @NonNull
  public final TradeBlurNumberTextView status;

  /**
   * Argument order must match the call in bind, since several parameters share TextView or
   * TradeBlurNumberTextView and a swap would compile; root and cardLayout receive the same
   * reference there.
   */
  private TradeItemRspOrderBinding(@NonNull CardConstraintLayout rootView,
      @NonNull DividerView dashDivider, @NonNull CardConstraintLayout cardLayout,
      @NonNull TextView counterCode, @NonNull TextView counterName, @NonNull TextView cycle,
      @NonNull TradeBlurNumberTextView cycleValue, @NonNull TextView hold,
      @NonNull TradeBlurNumberTextView holdValue, @NonNull TextView market,
      @NonNull TextView profit, @NonNull TradeBlurNumberTextView profitValue,
      @NonNull TradeBlurNumberTextView status) {
    this.root = rootView;
    this.dashDivider = dashDivider;
    this.cardLayout = cardLayout;
    this.counterCode = counterCode;
    this.counterName = counterName;
    this.cycle = cycle;
    this.cycleValue = cycleValue;
    this.hold = hold;
    this.holdValue = holdValue;
    this.market = market;
    this.profit = profit;
    this.profitValue = profitValue;
    this.status = status;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeItemRspOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemRspOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.trade_item_rsp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemRspOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_hold is missing, dash_divider and the next four lookups succeed, id ends as
    // R.id.tv_hold, and the five lookups after it never run.
    missingId: {
      id = R.id.dash_divider;
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      // The cast runs only after dash_divider was found, so a root of the wrong type throws
      // ClassCastException at this point; id is not changed because the root is not searched for.
      CardConstraintLayout cardLayout = (CardConstraintLayout) rootView;

      id = R.id.tv_counter_code;
      TextView counterCode = ViewBindings.findChildViewById(rootView, id);
      if (counterCode == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      TextView counterName = ViewBindings.findChildViewById(rootView, id);
      if (counterName == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_value;
      TradeBlurNumberTextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView hold = ViewBindings.findChildViewById(rootView, id);
      if (hold == null) {
        break missingId;
      }

      id = R.id.tv_hold_value;
      TradeBlurNumberTextView holdValue = ViewBindings.findChildViewById(rootView, id);
      if (holdValue == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.tv_profit_value;
      TradeBlurNumberTextView profitValue = ViewBindings.findChildViewById(rootView, id);
      if (profitValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TradeBlurNumberTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new TradeItemRspOrderBinding((CardConstraintLayout) rootView, dashDivider, cardLayout,
          counterCode, counterName, cycle, cycleValue, hold, holdValue, market, profit, profitValue,
          status);
    }
    // id holds the last lookup that returned null, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
