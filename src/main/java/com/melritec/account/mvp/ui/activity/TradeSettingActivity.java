/*
 * Builds the trade settings screen as a list of switch rows and link rows. initViews first copies
 * stored values into each switch, then attaches listeners. Each toggle writes a local preference
 * and usually reports tracking, and several rows also send the change to the server through
 * RequestHelper. Feature flags from ConfigManager and AppConfigManager decide which rows stay
 * visible. The double-check switch takes a separate path: it is locked until the server answers,
 * and DoubleCheckCallback then stores the value.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.TradeOrderPreferences;
import com.melritec.account.utils.RequestHelper;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.AppPreferences;

import skin.support.content.res.SkinCompatResources;

/**
 * Registered under this route path so other modules can open the screen through ARouter, besides
 * the start method.
 */
@Route(path = "/mine/tradeSetting")
public class TradeSettingActivity extends SettingBaseActivity {

    /**
     * Row fields are package-visible because TradeSettingActivity_ViewBinding assigns them and
     * DoubleCheckCallback reads itemDoubleCheck.
     */
    @BindView(R2.id.item_sound)
    CommonListItemView itemSound;
    @BindView(R2.id.item_repeat_order_freeze)
    CommonListItemView itemRepeatOrderFreeze;
    @BindView(R2.id.item_buy_high_sell_low)
    CommonListItemView itemRBuyHighSellLow;
    @BindView(R2.id.item_sell_option_empty)
    CommonListItemView itemSellOptionEmpty;
    @BindView(R2.id.item_double_check)
    CommonListItemView itemDoubleCheck;
    @BindView(R2.id.item_quick_deal)
    CommonListItemView itemQuickDeal;
    @BindView(R2.id.item_modify_order_tip)
    CommonListItemView itemModifyOrderTip;
    @BindView(R2.id.item_otc_delay)
    CommonListItemView itemOTCDelay;
    @BindView(R2.id.item_trade_preference_setting)
    CommonListItemView itemTradePreferenceSetting;
    @BindView(R2.id.item_expiry_options_notice)
    CommonListItemView itemExpiryOptionsNotice;
    @BindView(R2.id.item_trade_no_common_use_currency)
    CommonListItemView itemTradeNoCommonUseCurrency;
    @BindView(R2.id.item_trade_order_query_setting)
    CommonListItemView itemTradeOrderQuerySetting;
    @BindView(R2.id.item_delegated_orders_panel)
    CommonListItemView itemDelegatedOrdersPanel;
    @BindView(R2.id.item_mo_tip)
    CommonListItemView itemMoTip;
    @BindView(R2.id.item_minimum_bid_size_alert)
    CommonListItemView itemMinimumBidSizeAlert;
    @BindView(R2.id.item_conditional_order_conflict)
    CommonListItemView itemConditionalOrderConflict;

    /**
     * No intent extras are read; every row takes its state from the stores queried in initViews.
     */
    @Override
    protected void initParams() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_trade_setting;
    }

    @Override
    protected void initViews() {
        // All initial checked states are set before any listener below is attached, so restoring
        // them triggers none of the save, upload or tracking paths.
        setTitleRes(R.string.account_trade_setting);
        //委托成交声音提醒
        itemSound.getSwitch().setCheckedSilent(AccountManager.isTradeSoundOn());
        //重复下单冻结风险提醒
        itemRepeatOrderFreeze.getSwitch().setCheckedSilent(AccountManager.isRepeatOrderRisk());
        //买高于卖低提醒
        itemRBuyHighSellLow.getSwitch().setCheckedSilent(AccountManager.isTradeLimitNoticeOn());
        //交易二次确认提醒
        itemDoubleCheck.getSwitch().setCheckedSilent(AccountManager.isTradeDoubleCheckOn());
        //OTC延时执行
        itemOTCDelay.getSwitch().setCheckedSilent(AccountManager.isOtcTradeEnabled());
        //期权卖空提醒
        itemSellOptionEmpty.getSwitch().setCheckedSilent(AccountManager.isTradeSellNull());
        itemModifyOrderTip.getSwitch().setCheckedSilent(AccountManager.isSortEnabled());
        // From here the rows read TradeOrderPreferences and AccountPreferences instead of
        // AccountManager.
        itemExpiryOptionsNotice.getSwitch().setCheckedSilent(TradeOrderPreferences.getInstance().shouldShowNearExpireTip());
        itemTradeNoCommonUseCurrency.getSwitch().setCheckedSilent(TradeOrderPreferences.getInstance().shouldShowNoCommonCurrencyTip());
        itemMoTip.getSwitch().setCheckedSilent(AccountPreferences.getInstance().isMarketOrderReminder());
        itemMinimumBidSizeAlert.getSwitch().setCheckedSilent(AccountPreferences.getInstance().isChangeUnitNotice());
        // This row is read from AccountPreferences, but its listener writes through the
        // AccountService obtained from RouterTable.
        itemConditionalOrderConflict.getSwitch().setCheckedSilent(AccountPreferences.getInstance().isDealConditionalOrderConflict());
        // The delegated-orders row is the only row whose listener is attached inside its flag
        // check. When the flag is off, the row is hidden and gets no listener at all.
        if (ConfigManager.getInstance().isFeatureEnabled("post_order_screen")) {
            itemDelegatedOrdersPanel.setVisibility(View.VISIBLE);
            itemDelegatedOrdersPanel.getSwitch().setCheckedSilent(AccountPreferences.getInstance().isDelegatedOrdersPanel());
            itemDelegatedOrdersPanel.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
                AccountPreferences.getInstance().setDelegatedOrdersPanel(isChecked);
                // The local preference is written first and no callback is passed, so unlike the
                // double-check row, nothing here reacts to the server reply.
                RequestHelper.updateSwitch("delegated_orders_panel", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        } else {
            itemDelegatedOrdersPanel.setVisibility(View.GONE);
        }
        itemMoTip.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountPreferences.getInstance().setMarketOrderReminder(isChecked);
            RequestHelper.updateSwitch("market_order_reminder", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemSound.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setTradeSound(isChecked);
            RequestHelper.updateSwitch("trade_sound_on", isChecked);
            // Rows pass distinct numbers as the second argument (5 here; 3, 2, 6, 8 and 9
            // elsewhere), together with the on/off text for the new state.
            LbTrackerManager.reportBehaviorWithDetail("70020",
                    5, isChecked ? "打开" : "关闭");
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemRepeatOrderFreeze.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setRepeatOrderRisk(isChecked);
            RequestHelper.updateSwitch("repeat_order_risk", isChecked);
            LbTrackerManager.reportBehaviorWithDetail("70020",
                    3, isChecked ? "打开" : "关闭");
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemRBuyHighSellLow.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setTradeLimitNotice(isChecked);
            RequestHelper.updateSwitch("trade_limit_notice", isChecked);
            LbTrackerManager.reportBehaviorWithDetail("70020",
                    2, isChecked ? "打开" : "关闭");
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // itemSellOptionEmpty only writes AccountManager; it sends no server update and no
        // behavior report.
        itemSellOptionEmpty.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setTradeSellNull(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Handed to onDoubleCheckChanged because this row waits for the server before its value is
        // stored.
        itemDoubleCheck.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            onDoubleCheckChanged(buttonView, isChecked);
        });
        // OTC delay and the modify-order tip are saved locally and reported, but they are not sent
        // through RequestHelper.
        itemOTCDelay.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setOtcDelay(isChecked);
            LbTrackerManager.reportBehaviorWithDetail("70020",
                    8, isChecked ? "打开" : "关闭");
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemModifyOrderTip.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setQuickModifyOrderTip(isChecked);
            LbTrackerManager.reportBehaviorWithDetail("70020",
                    9, isChecked ? "打开" : "关闭");
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemMinimumBidSizeAlert.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountPreferences.getInstance().setChangeUnitNotice(isChecked);
            RequestHelper.updateSwitch("change_unit_notice", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemConditionalOrderConflict.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The service is looked up through RouterTable on every toggle; no RequestHelper call
            // is made for this row.
            RouterTable.INSTANCE.accountService().navigate().getService().setConditionalOrderConflictRemind(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // The conflict row stays visible only when the close_remind switch is on, and its listener
        // is attached either way.
        if (!AppConfigManager.getInstance().isSwitchOn("close_remind")) {
            itemConditionalOrderConflict.setVisibility(View.GONE);
        }
        itemExpiryOptionsNotice.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            TradeOrderPreferences.getInstance().setNearExpireTip(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // These checks run after the listeners are set, so a hidden row keeps its listener but
        // cannot be touched by the user.
        if (!ConfigManager.getInstance().isFeatureEnabled("trade_repeat_order_risk")) {
            itemRepeatOrderFreeze.setVisibility(View.GONE);
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("trade_order_otc")) {
            itemOTCDelay.setVisibility(View.GONE);
        }
        // With trade_op_sell_null off, the sell-option row is hidden and the line of
        // itemRBuyHighSellLow is turned off along with it.
        if (!ConfigManager.getInstance().isFeatureEnabled("trade_op_sell_null")) {
            itemRBuyHighSellLow.setLineVisiable(false);
            itemSellOptionEmpty.setVisibility(View.GONE);
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("trade_op_nearing_expire_tip")) {
            itemExpiryOptionsNotice.setVisibility(View.GONE);
        }
        // The quick-deal hint shows, in link colour and capped at 120dp wide, only while day trade
        // mode is active and the change-guide flag is still set. onQuickDealClick clears both the
        // text and the flag, so the hint disappears for later visits.
        if (DealUtils.INSTANCE.isDayTradeMode() && AppPreferences.isDayTradeModeChangeGuide()) {
            itemQuickDeal.setInfoViewMaxWidth(DensityUtils.dp2px(120.f));
            itemQuickDeal.setInfoText(getString(R.string.account_experience_day_fast_trading_mode));
            itemQuickDeal.setInfoTextColor(SkinCompatResources.getColor(this, R.color.link_text_color));
        }
        // Link rows have no switch; a click only navigates and tracks.
        itemTradePreferenceSetting.setOnClickListener(v -> {
            RouterTable.INSTANCE.openTradePreferenceSetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Unlike most flagged rows, this one sets visibility in both directions, so its layout
        // default does not matter.
        boolean currencyTipsOn = ConfigManager.getInstance().isFeatureEnabled("trade_setting_currency_tips");
        itemTradeNoCommonUseCurrency.setVisibility(currencyTipsOn ? View.VISIBLE : View.GONE);
        itemTradeNoCommonUseCurrency.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            TradeOrderPreferences.getInstance().setNoCommonCurrencyTip(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // itemQuickDeal has no switch listener; its click goes to onQuickDealClick.
        itemQuickDeal.setOnClickListener(this::onQuickDealClick);
        // Visibility is set in both branches, as for the currency row above.
        if (ConfigManager.getInstance().isFeatureEnabled("orders_enquiry_settings")) {
            itemTradeOrderQuerySetting.setVisibility(View.VISIBLE);
        } else {
            itemTradeOrderQuerySetting.setVisibility(View.GONE);
        }
        itemTradeOrderQuerySetting.setOnClickListener(v -> {
            RouterTable.INSTANCE.openOrderQuerySetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The switch is disabled from the toggle until DoubleCheckCallback runs, so the user cannot
     * start a second request while one is pending. The callback re-enables the switch on success
     * and failure alike, and writes AccountManager only on success.
     */
    @SensorsDataInstrumented
    private void onDoubleCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Disabled until the server confirms the change
        itemDoubleCheck.getSwitch().setEnabled(false);
        RequestHelper.updateSwitchWithCallback("trade_double_check", isChecked, new DoubleCheckCallback(this, isChecked));
        LbTrackerManager.reportBehaviorWithDetail("70020",
                6, isChecked ? "打开" : "关闭");
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Page-level reports on pause and resume use the same code as the row reports, with a null
     * detail.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LbTrackerManager.reportAuthWithValue("70020", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LbTrackerManager.reportEventExt("70020", null);
    }

    /**
     * Opens the screen with an explicit intent and no extras, which matches initParams reading
     * nothing.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TradeSettingActivity.class);
        context.startActivity(starter);
    }

    /**
     * Clearing the info text and resetting the guide flag before returning means the quick-deal
     * hint is not shown again after the user has opened that screen.
     */
    @SensorsDataInstrumented
    private void onQuickDealClick(View v) {
        RouterTable.INSTANCE.openQuickDealSetting().navigate();
        itemQuickDeal.setInfoText("");
        AppPreferences.resetDayTradeModeChangeGuide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
