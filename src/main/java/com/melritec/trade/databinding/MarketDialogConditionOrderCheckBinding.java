/*
 * Holds typed references to the views of the market_dialog_condition_order_check layout, so
 * callers reach each widget through a field instead of repeated id lookups. Control runs from
 * either inflate overload into bind, which looks up twenty-three required views by id under the
 * root and hands them, with the root, to the private constructor. Construction succeeds or fails
 * as a whole: any single missing id stops bind with an exception, so a returned binding has every
 * field set. The instance keeps no state beyond these final references, which stay tied to the one
 * inflated view tree.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.BottomTipTextView;
import com.melritec.mdtrade.widget.normal.OrderTipLinearLayout;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Exposes the root through getRoot to satisfy ViewBinding; the child fields are public and final,
 * so callers read them directly and they are never reassigned.
 */
public final class MarketDialogConditionOrderCheckBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts to this type, so the layout's root
   * element must be a SkinCompatLinearLayout.
   */
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final BottomTipTextView btTvDirection;

  @NonNull
  public final BottomTipTextView btTvOrderConditionType;

  @NonNull
  public final BottomTipTextView btTvOrderEstimate;

  @NonNull
  public final BottomTipTextView btTvOrderStockName;

  @NonNull
  public final BottomTipTextView btTvOrderTriggerCondition;

  @NonNull
  public final BottomTipTextView btTvPrice;

  @NonNull
  public final BottomTipTextView btTvQuantity;

  @NonNull
  public final CheckBox cbNoRepeat;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so this one handle shows or hides several views together.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final TextView interestTipTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCheckNoTip;

  @NonNull
  public final ImageView marketOrderCheckClose;

  @NonNull
  public final RoundButton marketOrderCheckSure;

  @NonNull
  public final TextView marketTvAmount;

  @NonNull
  public final TextView marketTvStockName;

  @NonNull
  public final OrderTipLinearLayout otLl;

  @NonNull
  public final TextView tvMarketOrderCheckTitle;

  @NonNull
  public final TextView tvNoRepeat;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here; the
   * constructor just stores them.
   */
  private MarketDialogConditionOrderCheckBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull BottomTipTextView btTvDirection,
      @NonNull BottomTipTextView btTvOrderConditionType,
      @NonNull BottomTipTextView btTvOrderEstimate,
      @NonNull BottomTipTextView btTvOrderStockName,
      @NonNull BottomTipTextView btTvOrderTriggerCondition,
      @NonNull BottomTipTextView btTvPrice, @NonNull BottomTipTextView btTvQuantity,
      @NonNull CheckBox cbNoRepeat, @NonNull Group groupPrice, @NonNull TextView interestTipTv,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCheckNoTip,
      @NonNull ImageView marketOrderCheckClose, @NonNull RoundButton marketOrderCheckSure,
      @NonNull TextView marketTvAmount, @NonNull TextView marketTvStockName,
      @NonNull OrderTipLinearLayout otLl, @NonNull TextView tvMarketOrderCheckTitle,
      @NonNull TextView tvNoRepeat, @NonNull TextView tvTotalAmountTitle, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.btTvDirection = btTvDirection;
    this.btTvOrderConditionType = btTvOrderConditionType;
    this.btTvOrderEstimate = btTvOrderEstimate;
    this.btTvOrderStockName = btTvOrderStockName;
    this.btTvOrderTriggerCondition = btTvOrderTriggerCondition;
    this.btTvPrice = btTvPrice;
    this.btTvQuantity = btTvQuantity;
    this.cbNoRepeat = cbNoRepeat;
    this.groupPrice = groupPrice;
    this.interestTipTv = interestTipTv;
    this.ivIcon = ivIcon;
    this.llCheckNoTip = llCheckNoTip;
    this.marketOrderCheckClose = marketOrderCheckClose;
    this.marketOrderCheckSure = marketOrderCheckSure;
    this.marketTvAmount = marketTvAmount;
    this.marketTvStockName = marketTvStockName;
    this.otLl = otLl;
    this.tvMarketOrderCheckTitle = tvMarketOrderCheckTitle;
    this.tvNoRepeat = tvNoRepeat;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the same root instance on every call, typed as the concrete layout class rather than
   * plain View.
   */
  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not resolved against a container,
   * and nothing is attached.
   */
  @NonNull
  public static MarketDialogConditionOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MarketDialogConditionOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below, so root is always the inflated layout itself and
    // never the parent.
    View root = inflater.inflate(R.layout.market_dialog_condition_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, whether from inflate or inflated by the caller; each id is
   * searched for under rootView, and the first absent one ends the lookup.
   */
  @NonNull
  public static MarketDialogConditionOrderCheckBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error after it with a single
    // break; only the return at its end leaves the method normally.
    missingId: {
      id = R.id.bt_tv_direction;
      // Lookups run in field order, which matters only for which id gets reported when several are
      // absent, since the first missing one wins.
      BottomTipTextView btTvDirection = ViewBindings.findChildViewById(rootView, id);
      if (btTvDirection == null) {
        break missingId;
      }

      id = R.id.bt_tv_order_condition_type;
      BottomTipTextView btTvOrderConditionType = ViewBindings.findChildViewById(rootView, id);
      if (btTvOrderConditionType == null) {
        break missingId;
      }

      id = R.id.bt_tv_order_estimate;
      BottomTipTextView btTvOrderEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btTvOrderEstimate == null) {
        break missingId;
      }

      id = R.id.bt_tv_order_stock_name;
      BottomTipTextView btTvOrderStockName = ViewBindings.findChildViewById(rootView, id);
      if (btTvOrderStockName == null) {
        break missingId;
      }

      id = R.id.bt_tv_order_trigger_condition;
      BottomTipTextView btTvOrderTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (btTvOrderTriggerCondition == null) {
        break missingId;
      }

      id = R.id.bt_tv_price;
      BottomTipTextView btTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (btTvPrice == null) {
        break missingId;
      }

      id = R.id.bt_tv_quantity;
      BottomTipTextView btTvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btTvQuantity == null) {
        break missingId;
      }

      id = R.id.cb_no_repeat;
      CheckBox cbNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (cbNoRepeat == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.interest_tip_tv;
      TextView interestTipTv = ViewBindings.findChildViewById(rootView, id);
      if (interestTipTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_check_no_tip;
      LinearLayout llCheckNoTip = ViewBindings.findChildViewById(rootView, id);
      if (llCheckNoTip == null) {
        break missingId;
      }

      id = R.id.market_order_check_close;
      ImageView marketOrderCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderCheckClose == null) {
        break missingId;
      }

      id = R.id.market_order_check_sure;
      RoundButton marketOrderCheckSure = ViewBindings.findChildViewById(rootView, id);
      if (marketOrderCheckSure == null) {
        break missingId;
      }

      id = R.id.market_tv_amount;
      TextView marketTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (marketTvAmount == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_name;
      TextView marketTvStockName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockName == null) {
        break missingId;
      }

      id = R.id.ot_ll;
      OrderTipLinearLayout otLl = ViewBindings.findChildViewById(rootView, id);
      if (otLl == null) {
        break missingId;
      }

      id = R.id.tv_market_order_check_title;
      TextView tvMarketOrderCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrderCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat;
      TextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_title;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type, even when every
      // child id was found.
      return new MarketDialogConditionOrderCheckBinding((SkinCompatLinearLayout) rootView,
          btTvDirection, btTvOrderConditionType, btTvOrderEstimate, btTvOrderStockName,
          btTvOrderTriggerCondition, btTvPrice, btTvQuantity, cbNoRepeat, groupPrice,
          interestTipTv, ivIcon, llCheckNoTip, marketOrderCheckClose, marketOrderCheckSure,
          marketTvAmount, marketTvStockName, otLl, tvMarketOrderCheckTitle, tvNoRepeat,
          tvTotalAmountTitle, viewDivider, viewDivider2, viewDivider3);
    }
    // Reached only through a break, with id holding the failed lookup: for example, if the seven
    // tip views are found but cb_no_repeat is not, id is R.id.cb_no_repeat and its name comes back
    // in the package:id/cb_no_repeat form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
