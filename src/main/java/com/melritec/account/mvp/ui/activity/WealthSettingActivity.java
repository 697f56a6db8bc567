/*
 * Builds every row's initial state from AccountPreferences and AccountManager, then handles each
 * change the same way: store it locally, send it to the server through RequestHelper, redraw the
 * row and post an event. The cost rows act as a two-way choice, the switches share one listener
 * keyed by setting name, and the name/code samples choose which text sits on top. Rows backed by
 * feature flags are hidden when their flag is off, and the header and market rows only open other
 * pages.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.ui.NameCodeSampleView;
import com.melritec.account.utils.RequestHelper;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.utils.RemoteFeatureConfig;

import app.event.ModelBase;
import app.events.EventBusHelper;
import app.stock.event.StockSettingChangeEvent;

/**
 * The portfolio's settings (/settings/fortune): the cost shown for holdings (diluted 1 or average
 * 2, "cost_type"), the US pre/post-market, overnight and option extended-hours prices, zero and
 * delisted holdings, name or code on top ("stock_style"), and the holdings' and options' columns
 * and market groups. Each change is kept by AccountManager and synced to the server's settings.
 * Views are bound by WealthSettingActivity_ViewBinding.
 */
@Route(path = "/settings/fortune")
public class WealthSettingActivity extends SettingBaseActivity {

    /**
     * The counter that both name/code preview rows display.
     */
    private static final String SAMPLE_COUNTER_ID = "ST/US/AAPL";

    /**
     * Package-visible fields filled by the binding class; initViews uses them, so binding must
     * happen before it.
     */
    CommonListItemView itemDiluted;
    CommonListItemView itemAvg;
    TextView tvCapitalComputeMode;
    CommonListItemView assetUsPrePostPriceView;
    CommonListItemView assetUsNightView;
    CommonListItemView optionUsExtendView;
    TextView tvNightPriceTip;
    CommonListItemView holdingMergeCheckView;
    ImageView ivHoldingMergeView;
    TextView tvMergeShow;
    TextView tvCostCalc;
    CommonListItemView holdingZeroView;
    CommonListItemView holdingDelistView;
    CommonListItemView holdingHeaderSet;
    CommonListItemView optionHeaderSet;
    CommonListItemView holdingMarketSet;
    NameCodeSampleView nameTopView;
    NameCodeSampleView codeTopView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WealthSettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_wealth_setting;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_wealth_setting);
        showCostType(AccountPreferences.getInstance().getWealthCostType());
        // Each switch's key is both the case chosen in bindSwitch and the name sent to the server.
        bindSwitch(assetUsPrePostPriceView, AccountPreferences.getInstance().isAssetUsPrePostPrice(), "asset_us_prepostprice");
        bindSwitch(assetUsNightView, AccountPreferences.getInstance().isAssetUsOvernightPrice(), "asset_us_overnightprice");
        bindSwitch(optionUsExtendView, AccountManager.isOptionExtendPriceEnabled(), "asset_us_option_extend_price");
        bindSwitch(holdingZeroView, AccountManager.isZeroHoldShown(), "show_zero_hold");
        bindSwitch(holdingDelistView, AccountManager.isDelistedHoldingsShown(), "show_delisted_holdings");
        // The overnight row and its tip share one visibility, so the tip never shows without the
        // row.
        int nightVisibility = ConfigManager.getInstance().isFeatureEnabled("asset_setting_overnight_price") ? View.VISIBLE : View.GONE;
        assetUsNightView.setVisibility(nightVisibility);
        tvNightPriceTip.setVisibility(nightVisibility);
        holdingDelistView.setVisibility(RemoteFeatureConfig.INSTANCE.isShowDelistedHoldings() ? View.VISIBLE : View.GONE);
        holdingZeroView.setVisibility(RemoteFeatureConfig.INSTANCE.isShowZeroHold() ? View.VISIBLE : View.GONE);
        String sampleName = getString(R.string.account_name_code_sample);
        // Both previews get the same name and counter and differ only in the final flag.
        nameTopView.setTopView(sampleName, SAMPLE_COUNTER_ID, false);
        codeTopView.setTopView(sampleName, SAMPLE_COUNTER_ID, true);
        showCodeOnTop(AccountPreferences.getInstance().isStockStyleUpCached());
        nameTopView.setOnClickListener(v -> setCodeOnTop(false));
        codeTopView.setOnClickListener(v -> setCodeOnTop(true));
        WealthService wealthService = RouterTable.INSTANCE.openWealthService().get();
        // The header rows pass their own displayed text as the argument to the WealthService call.
        holdingHeaderSet.setOnClickListener(v -> wealthService.navigateToWealthDetail(this, holdingHeaderSet.getItemTextView().getText().toString()));
        optionHeaderSet.setOnClickListener(v -> wealthService.openTrade(this, optionHeaderSet.getItemTextView().getText().toString()));
        holdingMarketSet.setOnClickListener(v -> HoldingGroupSettingActivity.start(this));
    }

    /** The cost items' clicks (WealthSettingActivity_ViewBinding). */
    public void onViewClicked2(View view) {
        // Any id other than the diluted row counts as average. For example, a click on the average
        // row stores 2, sends "2" under cost_type and checks only the average row.
        int costType = view.getId() == R.id.item_cost_diluted ? 1 : 2;
        AccountManager.setCostType(costType);
        RequestHelper.syncSetting("cost_type", String.valueOf(costType));
        showCostType(costType);
        // The same event the switches post, sent after storing, syncing and redrawing.
        EventBusHelper.post(new ModelBase());
    }

    private void showCostType(int costType) {
        itemDiluted.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_CHECKBOX);
        itemAvg.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_CHECKBOX);
        // Values other than 1 and 2 leave both rows unchecked.
        itemDiluted.getCheckBox().setChecked(costType == 1);
        itemAvg.getCheckBox().setChecked(costType == 2);
    }

    private void bindSwitch(CommonListItemView item, boolean on, String key) {
        item.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_SWITCH);
        // The initial state is set before the listener is attached, so setting it can't call the
        // listener and resend the value.
        item.getSwitch().setCheckedSilent(on);
        item.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The default branch serves show_delisted_holdings and any key without its own case,
            // so a new switch with no case here would set the delisted option.
            switch (key) {
                case "asset_us_prepostprice":
                    AccountManager.setAssetPrePostPrice(isChecked);
                    break;
                case "asset_us_overnightprice":
                    AccountManager.setAssetNightPrice(isChecked);
                    break;
                case "asset_us_option_extend_price":
                    AccountManager.setOptionExtendPrice(isChecked);
                    break;
                case "show_zero_hold":
                    AccountManager.setZeroHoldShow(isChecked);
                    break;
                default:
                    AccountManager.setDelistHoldShow(isChecked);
                    break;
            }
            // The server update and the event follow whichever local setter ran.
            RequestHelper.updateSwitch(key, isChecked);
            EventBusHelper.post(new ModelBase());
        });
    }

    private void setCodeOnTop(boolean codeOnTop) {
        // The style string is stored, refreshed in AccountPreferences (whose cached value
        // initViews reads) and sent under stock_style before the rows are redrawn.
        String style = codeOnTop ? "code_up" : "code_down";
        AccountManager.setStockStyle(style);
        AccountPreferences.getInstance().refreshStockStyle();
        RequestHelper.syncSetting("stock_style", style);
        showCodeOnTop(codeOnTop);
        // Unlike the other settings here, this posts a StockSettingChangeEvent named stock_style
        // rather than a ModelBase.
        EventBusHelper.post(new StockSettingChangeEvent("stock_style"));
    }

    private void showCodeOnTop(boolean codeOnTop) {
        // Exactly one preview is selected at a time.
        nameTopView.setSelect(!codeOnTop);
        codeTopView.setSelect(codeOnTop);
    }
}
