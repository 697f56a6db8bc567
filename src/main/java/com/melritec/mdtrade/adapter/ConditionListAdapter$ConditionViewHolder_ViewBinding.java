/*
 * Fills the twelve TextView fields of a ConditionListAdapter.ConditionViewHolder from the row view
 * and clears them on unbind. No click listeners are attached here, so unbind only nulls fields,
 * and it throws if the bindings were already cleared.
 */
package com.melritec.mdtrade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.trade.R;

public class ConditionListAdapter$ConditionViewHolder_ViewBinding implements Unbinder {
  private ConditionListAdapter.ConditionViewHolder target;

  /**
   * Every lookup is required, so a row layout missing any of these ids fails here with an error
   * that names the field.
   */
  @UiThread
  public ConditionListAdapter$ConditionViewHolder_ViewBinding(
      ConditionListAdapter.ConditionViewHolder target, View source) {
    this.target = target;

    // Each field must be set before the ConditionViewHolder constructor reads priceInfoTitleTv's
    // text, which happens right after binding.
    target.stockNameTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_stock_name, "field 'stockNameTv'", TextView.class);
    target.directionTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_direction, "field 'directionTv'", TextView.class);
    target.directionActionTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_direction_action, "field 'directionActionTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_type, "field 'typeTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_count, "field 'countTv'", TextView.class);
    target.periodTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_period, "field 'periodTv'", TextView.class);
    target.triggerTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_trigger_info, "field 'triggerTv'", TextView.class);
    target.triggerPriceTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_trigger_price, "field 'triggerPriceTv'", TextView.class);
    // priceInfoTitleTv's initial layout text becomes the holder's defaultPriceInfoTitle, which the
    // adapter restores on limit-if-touched rows.
    target.priceInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.market_condition_price_info, "field 'priceInfoTitleTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_order_price, "field 'orderPriceTv'", TextView.class);
    target.triggerTimeTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_action_time, "field 'triggerTimeTv'", TextView.class);
    target.triggerTimeInfoTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_action_time_info, "field 'triggerTimeInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionListAdapter.ConditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException instead of a silent
    // repeat.
    this.target = null;

    // Once these are null, convert can no longer run on this holder, since it writes to these
    // fields.
    target.stockNameTv = null;
    target.directionTv = null;
    target.directionActionTv = null;
    target.typeTv = null;
    target.countTv = null;
    target.periodTv = null;
    target.triggerTv = null;
    target.triggerPriceTv = null;
    target.priceInfoTitleTv = null;
    target.orderPriceTv = null;
    target.triggerTimeTv = null;
    target.triggerTimeInfoTv = null;
  }
}
