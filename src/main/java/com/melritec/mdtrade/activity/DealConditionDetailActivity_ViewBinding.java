/*
 * Connects each view field of the detail activity to its view in the inflated layout and clears
 * the fields again in unbind. Every view is looked up by id with a required type check. The
 * single-argument constructor searches the whole window, the two-argument one a given root view.
 * unbind may run only once per binding.
 */
package com.melritec.mdtrade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

public class DealConditionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are being filled; unbind sets it to null to mark the binding as
   * cleared.
   */
  private DealConditionDetailActivity target;

  @UiThread
  public DealConditionDetailActivity_ViewBinding(DealConditionDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealConditionDetailActivity_ViewBinding(DealConditionDetailActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class. A missing id or a wrong type raises an
    // error naming the field in the quoted text, so the field is never silently left null.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.marketConditionCurrency = Utils.findRequiredViewAsType(source, R.id.market_condition_currency, "field 'marketConditionCurrency'", TextView.class);
    target.llActionTime = Utils.findRequiredViewAsType(source, R.id.ll_action_time, "field 'llActionTime'", LinearLayout.class);
    target.marketConditionSetTime = Utils.findRequiredViewAsType(source, R.id.market_condition_set_time, "field 'marketConditionSetTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.stockNameTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_stock_name, "field 'stockNameTv'", TextView.class);
    target.directionTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_direction, "field 'directionTv'", TextView.class);
    target.directionActionTv = Utils.findRequiredViewAsType(source, R.id.market_tv_condition_direction_action, "field 'directionActionTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_type, "field 'typeTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_count, "field 'countTv'", TextView.class);
    target.periodTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_period, "field 'periodTv'", TextView.class);
    target.triggerPriceTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_trigger_price, "field 'triggerPriceTv'", TextView.class);
    target.priceInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.market_condition_price_info, "field 'priceInfoTitleTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_order_price, "field 'orderPriceTv'", TextView.class);
    target.triggerTimeTv = Utils.findRequiredViewAsType(source, R.id.market_condition_list_action_time, "field 'triggerTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealConditionDetailActivity target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.customTitleBar = null;
    target.marketConditionCurrency = null;
    target.llActionTime = null;
    target.marketConditionSetTime = null;
    target.tvDelete = null;
    target.stockNameTv = null;
    target.directionTv = null;
    target.directionActionTv = null;
    target.typeTv = null;
    target.countTv = null;
    target.periodTv = null;
    target.triggerPriceTv = null;
    target.priceInfoTitleTv = null;
    target.orderPriceTv = null;
    target.triggerTimeTv = null;
  }
}
