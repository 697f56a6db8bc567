/*
 * Holds typed references to the views of the trade_item_grid_sub_order2 layout: a ConstraintLayout
 * root with one DividerView and fifteen AppCompatTextView children. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor, so a binding exists only when every listed view was found. Callers update the views
 * through the public final fields and hand getRoot to whatever hosts the layout. The references
 * never change after construction, so a binding stays tied to the one inflated tree it was built
 * from.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.trade.R;

public final class TradeItemGridSubOrder2Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires, with the return
   * type narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final AppCompatTextView basePriceTitleNew;

  @NonNull
  public final AppCompatTextView direction;

  @NonNull
  public final AppCompatTextView newBasePriceTitle;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView orderTypeTitle;

  @NonNull
  public final AppCompatTextView postTriggerBasePrice;

  @NonNull
  public final AppCompatTextView preTriggerBasePrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceTitle;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView totalDone;

  @NonNull
  public final AppCompatTextView totalDoneTitle;

  @NonNull
  public final AppCompatTextView triggerPrice;

  @NonNull
  public final AppCompatTextView triggerPriceTitle;

  /**
   * Parameter order must match the argument order in bind's call, since fifteen parameters share
   * the AppCompatTextView type and a swapped pair would still compile.
   */
  private TradeItemGridSubOrder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dashDivider, @NonNull AppCompatTextView basePriceTitleNew,
      @NonNull AppCompatTextView direction, @NonNull AppCompatTextView newBasePriceTitle,
      @NonNull AppCompatTextView orderType, @NonNull AppCompatTextView orderTypeTitle,
      @NonNull AppCompatTextView postTriggerBasePrice,
      @NonNull AppCompatTextView preTriggerBasePrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceTitle, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView totalDone,
      @NonNull AppCompatTextView totalDoneTitle, @NonNull AppCompatTextView triggerPrice,
      @NonNull AppCompatTextView triggerPriceTitle) {
    this.root = rootView;
    this.dashDivider = dashDivider;
    this.basePriceTitleNew = basePriceTitleNew;
    this.direction = direction;
    this.newBasePriceTitle = newBasePriceTitle;
    this.orderType = orderType;
    this.orderTypeTitle = orderTypeTitle;
    this.postTriggerBasePrice = postTriggerBasePrice;
    this.preTriggerBasePrice = preTriggerBasePrice;
    this.price = price;
    this.priceTitle = priceTitle;
    this.status = status;
    this.time = time;
    this.totalDone = totalDone;
    this.totalDoneTitle = totalDoneTitle;
    this.triggerPrice = triggerPrice;
    this.triggerPriceTitle = triggerPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeItemGridSubOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout attributes get no
    // container to build layout params from; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemGridSubOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and leaves
    // attaching to the next step, so parent must be non-null whenever attachToParent is true or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trade_item_grid_sub_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child fails here even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static TradeItemGridSubOrder2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends either at the return or at a break, and after a break id still holds the id
    // that was not found. If tv_price is absent, the first eight lookups succeed, id becomes
    // R.id.tv_price, the ninth returns null and the code after the block names that id.
    missingId: {
      id = R.id.dash_divider;
      // Setting id before each lookup is what makes the error name the right view, so any added
      // view needs the same set, look up, check steps.
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.tv_base_price_title_new;
      AppCompatTextView basePriceTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (basePriceTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.tv_new_base_price_title;
      AppCompatTextView newBasePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (newBasePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type_title;
      AppCompatTextView orderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_trigger_base_price;
      AppCompatTextView postTriggerBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (postTriggerBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_trigger_base_price;
      AppCompatTextView preTriggerBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (preTriggerBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_total_done;
      AppCompatTextView totalDone = ViewBindings.findChildViewById(rootView, id);
      if (totalDone == null) {
        break missingId;
      }

      id = R.id.tv_total_done_title;
      AppCompatTextView totalDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalDoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price;
      AppCompatTextView triggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (triggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_title;
      AppCompatTextView triggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here instead of a missing-view error.
      return new TradeItemGridSubOrder2Binding((ConstraintLayout) rootView, dashDivider,
          basePriceTitleNew, direction, newBasePriceTitle, orderType, orderTypeTitle,
          postTriggerBasePrice, preTriggerBasePrice, price, priceTitle, status, time, totalDone,
          totalDoneTitle, triggerPrice, triggerPriceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
