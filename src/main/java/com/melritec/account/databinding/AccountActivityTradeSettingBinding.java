/*
 * Binds the account_activity_trade_setting layout, whose root is a NestedScrollView, to sixteen
 * CommonListItemView fields. inflate builds the view tree and passes its root to bind. bind looks
 * up every required item by ID in a fixed order and either returns a fully populated instance or
 * throws on the first ID it cannot find. No instance exists with a null field, because the
 * constructor is private and bind calls it only after every lookup has succeeded.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityTradeSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonListItemView buyHighSellLow;

  @NonNull
  public final CommonListItemView conditionalOrderConflict;

  @NonNull
  public final CommonListItemView delegatedOrdersPanel;

  @NonNull
  public final CommonListItemView doubleCheck;

  @NonNull
  public final CommonListItemView expiryOptionsNotice;

  @NonNull
  public final CommonListItemView minimumBidSizeAlert;

  @NonNull
  public final CommonListItemView moTip;

  @NonNull
  public final CommonListItemView modifyOrderTip;

  @NonNull
  public final CommonListItemView otcDelay;

  @NonNull
  public final CommonListItemView quickDeal;

  @NonNull
  public final CommonListItemView repeatOrderFreeze;

  @NonNull
  public final CommonListItemView sellOptionEmpty;

  @NonNull
  public final CommonListItemView sound;

  @NonNull
  public final CommonListItemView tradeNoCommonUseCurrency;

  @NonNull
  public final CommonListItemView tradeOrderQuerySetting;

  @NonNull
  public final CommonListItemView tradePreferenceSetting;

  /**
   * Private, so the only route to an instance is bind, which passes views already checked for null
   * in the same order as the fields are declared.
   */
  private AccountActivityTradeSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonListItemView buyHighSellLow,
      @NonNull CommonListItemView conditionalOrderConflict,
      @NonNull CommonListItemView delegatedOrdersPanel, @NonNull CommonListItemView doubleCheck,
      @NonNull CommonListItemView expiryOptionsNotice,
      @NonNull CommonListItemView minimumBidSizeAlert, @NonNull CommonListItemView moTip,
      @NonNull CommonListItemView modifyOrderTip, @NonNull CommonListItemView otcDelay,
      @NonNull CommonListItemView quickDeal, @NonNull CommonListItemView repeatOrderFreeze,
      @NonNull CommonListItemView sellOptionEmpty, @NonNull CommonListItemView sound,
      @NonNull CommonListItemView tradeNoCommonUseCurrency,
      @NonNull CommonListItemView tradeOrderQuerySetting,
      @NonNull CommonListItemView tradePreferenceSetting) {
    this.rootView = rootView;
    this.buyHighSellLow = buyHighSellLow;
    this.conditionalOrderConflict = conditionalOrderConflict;
    this.delegatedOrdersPanel = delegatedOrdersPanel;
    this.doubleCheck = doubleCheck;
    this.expiryOptionsNotice = expiryOptionsNotice;
    this.minimumBidSizeAlert = minimumBidSizeAlert;
    this.moTip = moTip;
    this.modifyOrderTip = modifyOrderTip;
    this.otcDelay = otcDelay;
    this.quickDeal = quickDeal;
    this.repeatOrderFreeze = repeatOrderFreeze;
    this.sellOptionEmpty = sellOptionEmpty;
    this.sound = sound;
    this.tradeNoCommonUseCurrency = tradeNoCommonUseCurrency;
    this.tradeOrderQuerySetting = tradeOrderQuerySetting;
    this.tradePreferenceSetting = tradePreferenceSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root that bind expects;
    // with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.account_activity_trade_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityTradeSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the last ID tried.
    int id;
    // Every failed lookup breaks out of this block and skips the return; the code after the block
    // is reached only through such a break.
    missingId: {
      id = R.id.item_buy_high_sell_low;
      // findChildViewById searches the views below rootView and returns a generic type, so a view
      // of another class under this ID throws ClassCastException at this assignment rather than
      // returning null.
      CommonListItemView buyHighSellLow = ViewBindings.findChildViewById(rootView, id);
      if (buyHighSellLow == null) {
        // Lookups run in declaration order, so only the first missing ID is reported; for example,
        // if both item_sound and item_otc_delay were absent, the message would name
        // item_otc_delay, because it is checked earlier.
        break missingId;
      }

      id = R.id.item_conditional_order_conflict;
      CommonListItemView conditionalOrderConflict = ViewBindings.findChildViewById(rootView, id);
      if (conditionalOrderConflict == null) {
        break missingId;
      }

      id = R.id.item_delegated_orders_panel;
      CommonListItemView delegatedOrdersPanel = ViewBindings.findChildViewById(rootView, id);
      if (delegatedOrdersPanel == null) {
        break missingId;
      }

      id = R.id.item_double_check;
      CommonListItemView doubleCheck = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheck == null) {
        break missingId;
      }

      id = R.id.item_expiry_options_notice;
      CommonListItemView expiryOptionsNotice = ViewBindings.findChildViewById(rootView, id);
      if (expiryOptionsNotice == null) {
        break missingId;
      }

      id = R.id.item_minimum_bid_size_alert;
      CommonListItemView minimumBidSizeAlert = ViewBindings.findChildViewById(rootView, id);
      if (minimumBidSizeAlert == null) {
        break missingId;
      }

      id = R.id.item_mo_tip;
      CommonListItemView moTip = ViewBindings.findChildViewById(rootView, id);
      if (moTip == null) {
        break missingId;
      }

      id = R.id.item_modify_order_tip;
      CommonListItemView modifyOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderTip == null) {
        break missingId;
      }

      id = R.id.item_otc_delay;
      CommonListItemView otcDelay = ViewBindings.findChildViewById(rootView, id);
      if (otcDelay == null) {
        break missingId;
      }

      id = R.id.item_quick_deal;
      CommonListItemView quickDeal = ViewBindings.findChildViewById(rootView, id);
      if (quickDeal == null) {
        break missingId;
      }

      id = R.id.item_repeat_order_freeze;
      CommonListItemView repeatOrderFreeze = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderFreeze == null) {
        break missingId;
      }

      id = R.id.item_sell_option_empty;
      CommonListItemView sellOptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sellOptionEmpty == null) {
        break missingId;
      }

      id = R.id.item_sound;
      CommonListItemView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.item_trade_no_common_use_currency;
      CommonListItemView tradeNoCommonUseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tradeNoCommonUseCurrency == null) {
        break missingId;
      }

      id = R.id.item_trade_order_query_setting;
      CommonListItemView tradeOrderQuerySetting = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrderQuerySetting == null) {
        break missingId;
      }

      id = R.id.item_trade_preference_setting;
      CommonListItemView tradePreferenceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tradePreferenceSetting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException even after every item was found.
      return new AccountActivityTradeSettingBinding((NestedScrollView) rootView, buyHighSellLow,
          conditionalOrderConflict, delegatedOrdersPanel, doubleCheck, expiryOptionsNotice,
          minimumBidSizeAlert, moTip, modifyOrderTip, otcDelay, quickDeal, repeatOrderFreeze,
          sellOptionEmpty, sound, tradeNoCommonUseCurrency, tradeOrderQuerySetting,
          tradePreferenceSetting);
    }
    // getResourceName returns the full package:type/entry name, so for a missing item_quick_deal
    // the message ends in id/item_quick_deal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks any of these IDs fails at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
