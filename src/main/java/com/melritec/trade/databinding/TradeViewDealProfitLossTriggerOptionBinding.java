/*
 * Binds the trade_view_deal_profit_loss_trigger_option layout to seven required views over a
 * ConstraintLayout root. The views are a SilentCheckBox, a DealProfitLossTriggerOptionPriceView, a
 * LinearLayout and four TextViews. inflate builds the tree and hands its root to bind. bind finds
 * each child by id in field order and builds the binding only if all seven are present; otherwise
 * it throws a NullPointerException naming the first absent id. Fields are final and set once by
 * the private constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.mdtrade.widget.deal.DealProfitLossTriggerOptionPriceView;
import com.melritec.trade.R;

public final class TradeViewDealProfitLossTriggerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SilentCheckBox triggerCheckBox;

  /**
   * The declared type must match the class used in the layout for R.id.deal_trigger_price.
   * findChildViewById is generic, so a different class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final DealProfitLossTriggerOptionPriceView triggerPriceView;

  @NonNull
  public final LinearLayout triggerLayout;

  @NonNull
  public final TextView priceCurrencyView;

  /**
   * Bound to R.id.tv_price_dif; the field name follows that id spelling.
   */
  @NonNull
  public final TextView priceDifView;

  @NonNull
  public final TextView pricePercentView;

  @NonNull
  public final TextView titleView;

  /**
   * Four parameters are TextViews, so swapping their positions in the call from bind compiles but
   * attaches the wrong text fields.
   */
  private TradeViewDealProfitLossTriggerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SilentCheckBox triggerCheckBox,
      @NonNull DealProfitLossTriggerOptionPriceView triggerPriceView,
      @NonNull LinearLayout triggerLayout, @NonNull TextView priceCurrencyView,
      @NonNull TextView priceDifView, @NonNull TextView pricePercentView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.triggerCheckBox = triggerCheckBox;
    this.triggerPriceView = triggerPriceView;
    this.triggerLayout = triggerLayout;
    this.priceCurrencyView = priceCurrencyView;
    this.priceDifView = priceDifView;
    this.pricePercentView = pricePercentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeViewDealProfitLossTriggerOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeViewDealProfitLossTriggerOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated ConstraintLayout, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.trade_view_deal_profit_loss_trigger_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeViewDealProfitLossTriggerOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order sets the reported id. For example, if cb_trigger and ll_trigger are both
    // missing, only cb_trigger is named.
    missingId: {
      SilentCheckBox triggerCheckBox = ViewBindings.findChildViewById(rootView, R.id.cb_trigger);
      if (triggerCheckBox == null) {
        id = R.id.cb_trigger;
        break missingId;
      }

      // The variable's type drives the generic lookup. If the layout holds another view class
      // under this id, the assignment throws ClassCastException instead of the
      // NullPointerException below.
      DealProfitLossTriggerOptionPriceView triggerPriceView = ViewBindings.findChildViewById(rootView, R.id.deal_trigger_price);
      if (triggerPriceView == null) {
        id = R.id.deal_trigger_price;
        break missingId;
      }

      LinearLayout triggerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_trigger);
      if (triggerLayout == null) {
        id = R.id.ll_trigger;
        break missingId;
      }

      TextView priceCurrencyView = ViewBindings.findChildViewById(rootView, R.id.tv_price_currency);
      if (priceCurrencyView == null) {
        id = R.id.tv_price_currency;
        break missingId;
      }

      TextView priceDifView = ViewBindings.findChildViewById(rootView, R.id.tv_price_dif);
      if (priceDifView == null) {
        id = R.id.tv_price_dif;
        break missingId;
      }

      TextView pricePercentView = ViewBindings.findChildViewById(rootView, R.id.tv_price_percent);
      if (pricePercentView == null) {
        id = R.id.tv_price_percent;
        break missingId;
      }

      // R.id.tv_title is also used by other bindings in this package. The search is limited to
      // this rootView, so it finds only this option's title.
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleView == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new TradeViewDealProfitLossTriggerOptionBinding((ConstraintLayout) rootView,
          triggerCheckBox, triggerPriceView, triggerLayout, priceCurrencyView, priceDifView,
          pricePercentView, titleView);
    }
    // getResourceName yields the id in package:type/entry form, so a missing checkbox is reported
    // by a name ending in id/cb_trigger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
