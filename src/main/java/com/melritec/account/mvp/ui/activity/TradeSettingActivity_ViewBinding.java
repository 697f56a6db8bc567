/*
 * Connects the sixteen row fields of TradeSettingActivity to views and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each id under the given view with ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has another type. unbind may run
 * only once: it drops the target reference first and then nulls every field.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class TradeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that have already been cleared.
   */
  private TradeSettingActivity target;

  @UiThread
  public TradeSettingActivity_ViewBinding(TradeSettingActivity target) {
    // Searches the whole window, so the content layout must already be set when this runs, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeSettingActivity_ViewBinding(TradeSettingActivity target, View source) {
    this.target = target;

    // Each description string names the field in the exception message when its lookup fails, so
    // keep it in step if the field is renamed.
    target.itemSound = Utils.findRequiredViewAsType(source, R.id.item_sound, "field 'itemSound'", CommonListItemView.class);
    target.itemRepeatOrderFreeze = Utils.findRequiredViewAsType(source, R.id.item_repeat_order_freeze, "field 'itemRepeatOrderFreeze'", CommonListItemView.class);
    target.itemRBuyHighSellLow = Utils.findRequiredViewAsType(source, R.id.item_buy_high_sell_low, "field 'itemRBuyHighSellLow'", CommonListItemView.class);
    target.itemSellOptionEmpty = Utils.findRequiredViewAsType(source, R.id.item_sell_option_empty, "field 'itemSellOptionEmpty'", CommonListItemView.class);
    target.itemDoubleCheck = Utils.findRequiredViewAsType(source, R.id.item_double_check, "field 'itemDoubleCheck'", CommonListItemView.class);
    target.itemQuickDeal = Utils.findRequiredViewAsType(source, R.id.item_quick_deal, "field 'itemQuickDeal'", CommonListItemView.class);
    target.itemModifyOrderTip = Utils.findRequiredViewAsType(source, R.id.item_modify_order_tip, "field 'itemModifyOrderTip'", CommonListItemView.class);
    target.itemOTCDelay = Utils.findRequiredViewAsType(source, R.id.item_otc_delay, "field 'itemOTCDelay'", CommonListItemView.class);
    target.itemTradePreferenceSetting = Utils.findRequiredViewAsType(source, R.id.item_trade_preference_setting, "field 'itemTradePreferenceSetting'", CommonListItemView.class);
    target.itemExpiryOptionsNotice = Utils.findRequiredViewAsType(source, R.id.item_expiry_options_notice, "field 'itemExpiryOptionsNotice'", CommonListItemView.class);
    target.itemTradeNoCommonUseCurrency = Utils.findRequiredViewAsType(source, R.id.item_trade_no_common_use_currency, "field 'itemTradeNoCommonUseCurrency'", CommonListItemView.class);
    target.itemTradeOrderQuerySetting = Utils.findRequiredViewAsType(source, R.id.item_trade_order_query_setting, "field 'itemTradeOrderQuerySetting'", CommonListItemView.class);
    target.itemDelegatedOrdersPanel = Utils.findRequiredViewAsType(source, R.id.item_delegated_orders_panel, "field 'itemDelegatedOrdersPanel'", CommonListItemView.class);
    target.itemMoTip = Utils.findRequiredViewAsType(source, R.id.item_mo_tip, "field 'itemMoTip'", CommonListItemView.class);
    target.itemMinimumBidSizeAlert = Utils.findRequiredViewAsType(source, R.id.item_minimum_bid_size_alert, "field 'itemMinimumBidSizeAlert'", CommonListItemView.class);
    target.itemConditionalOrderConflict = Utils.findRequiredViewAsType(source, R.id.item_conditional_order_conflict, "field 'itemConditionalOrderConflict'", CommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are nulled.
    TradeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here makes a repeated call hit the check above and throw.
    this.target = null;

    // After this point, code reading these fields, DoubleCheckCallback included, sees null.
    target.itemSound = null;
    target.itemRepeatOrderFreeze = null;
    target.itemRBuyHighSellLow = null;
    target.itemSellOptionEmpty = null;
    target.itemDoubleCheck = null;
    target.itemQuickDeal = null;
    target.itemModifyOrderTip = null;
    target.itemOTCDelay = null;
    target.itemTradePreferenceSetting = null;
    target.itemExpiryOptionsNotice = null;
    target.itemTradeNoCommonUseCurrency = null;
    target.itemTradeOrderQuerySetting = null;
    target.itemDelegatedOrdersPanel = null;
    target.itemMoTip = null;
    target.itemMinimumBidSizeAlert = null;
    target.itemConditionalOrderConflict = null;
  }
}
