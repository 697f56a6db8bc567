/*
 * Wraps the layout_deal_additional_view_content layout, which holds the deal-type selector, the
 * long-term option view, two stop profit/loss price inputs and a separator line under a
 * LinearLayout root. inflate creates the tree detached, optionally adds it to the parent, and
 * hands it to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all five are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealAdditionDealTypeView;
import com.melritec.mdtrade.widget.normal.DealAdditionLongTermView;
import com.melritec.mdtrade.widget.normal.DealAdditionStopProfitLossPriceInputView;
import com.melritec.trade.R;

public final class LayoutDealAdditionalViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DealAdditionDealTypeView dealTypeSelect;

  @NonNull
  public final DealAdditionLongTermView longTermView;

  @NonNull
  public final DealAdditionStopProfitLossPriceInputView lossTriggerPriceInput;

  @NonNull
  public final DealAdditionStopProfitLossPriceInputView profitTriggerPriceInput;

  @NonNull
  public final View additionLine;

  private LayoutDealAdditionalViewContentBinding(@NonNull LinearLayout rootView,
      @NonNull DealAdditionDealTypeView dealTypeSelect,
      @NonNull DealAdditionLongTermView longTermView,
      @NonNull DealAdditionStopProfitLossPriceInputView lossTriggerPriceInput,
      @NonNull DealAdditionStopProfitLossPriceInputView profitTriggerPriceInput,
      @NonNull View additionLine) {
    this.rootView = rootView;
    this.dealTypeSelect = dealTypeSelect;
    this.longTermView = longTermView;
    this.lossTriggerPriceInput = lossTriggerPriceInput;
    this.profitTriggerPriceInput = profitTriggerPriceInput;
    this.additionLine = additionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealAdditionalViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealAdditionalViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.layout_deal_additional_view_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealAdditionalViewContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both the type selector and the line were missing, only
      // the selector's id would be reported.
      id = R.id.addition_deal_type_select;
      DealAdditionDealTypeView dealTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (dealTypeSelect == null) {
        break missingId;
      }

      id = R.id.deal_addition_long_term;
      DealAdditionLongTermView longTermView = ViewBindings.findChildViewById(rootView, id);
      if (longTermView == null) {
        break missingId;
      }

      id = R.id.div_loss_trigger_price;
      // The loss and profit inputs share one view class and are told apart only by their ids, so
      // swapping the ids in the layout would swap these fields without any error.
      DealAdditionStopProfitLossPriceInputView lossTriggerPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (lossTriggerPriceInput == null) {
        break missingId;
      }

      id = R.id.div_profit_trigger_price;
      DealAdditionStopProfitLossPriceInputView profitTriggerPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (profitTriggerPriceInput == null) {
        break missingId;
      }

      id = R.id.view_addition_line;
      View additionLine = ViewBindings.findChildViewById(rootView, id);
      if (additionLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException.
      return new LayoutDealAdditionalViewContentBinding((LinearLayout) rootView, dealTypeSelect,
          longTermView, lossTriggerPriceInput, profitTriggerPriceInput, additionLine);
    }
    // Converts the numeric id left over from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
