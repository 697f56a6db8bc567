/*
 * Backs the quote settings screen: it toggles entries by tenant configuration, edits the rise/fall
 * colour scheme and the auto-follow switch in place, and opens sub-screens for the other entries.
 * A generated binding class fills the view fields, and its click listeners call the click handlers
 * here. initViews builds the screen once, and onResume re-reads stored values into the info texts
 * every time the screen shows. Both colour groups route through applyColorPreference, which writes
 * the choice to AccountManager, posts an UpDownColorEvent and sends the request.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.utils.RequestHelper;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.option.ServiceLocator;

import event.UpDownColorEvent;

/**
 * Desc: 行情设置
 */
@Route(path = "/settings/quote")
public class MarketSettingActivity extends SettingBaseActivity {
    /**
     * View fields are set by MarketSettingActivity_ViewBinding and are null before binding and
     * again after unbind, so any use must fall inside that window.
     */
    @BindView(R2.id.item_up_down_color)
    CommonListItemView itemUpDownColor;
    @BindView(R2.id.item_follow)
    CommonListItemView itemFollow;
    @BindView(R2.id.item_follow_list_sort)
    CommonListItemView itemFollowListSort;
    @BindView(R2.id.item_quote_change_setting)
    CommonListItemView itemQuoteChangeSetting;
    @BindView(R2.id.item_chart_set)
    CommonListItemView itemChartSet;
    @BindView(R2.id.item_stock_page_setting)
    CommonListItemView itemStockPageSetting;
    @BindView(R2.id.item_stock_watchlist_setting)
    CommonListItemView itemStockWatchlistSetting;
    @BindView(R2.id.group_red_up)
    View groupRedUp;
    @BindView(R2.id.group_green_up)
    View groupGreenUp;
    @BindView(R2.id.item_stock_remind_setting)
    CommonListItemView itemStockRemindSetting;
    @BindView(R2.id.item_stock_market_setting)
    CommonListItemView itemStockMarketSetting;
    /**
     * Resolved once when the activity object is built; initViews reads its flags to decide which
     * optional entries appear.
     */
    private MarketTenantConfigService marketTenantConfigService = ServiceLocator.instance.tenantConfigService().get();


    /**
     * 刷新状态
     */
    private void refreshItemStates() {
        // The watchlist entry's red dot is shown exactly when AccountManager.isCanNickModified()
        // returns false.
        itemStockWatchlistSetting.getmRedDot().setVisibility(AccountManager.isCanNickModified() ? View.GONE : View.VISIBLE);
        // Info text is chosen from the stored green-up flag each time, so a change made elsewhere
        // shows here on the next resume.
        if (AccountManager.getInstance().isGreenUpRedDown()) {
            itemUpDownColor.setInfoText(getString(R.string.account_green_rise_re_fall));
        } else {
            itemUpDownColor.setInfoText(getString(R.string.account_red_rise_green_fall));
        }
        // A missing "wch_order_on" preference reads as false and shows the closed text.
        if (AccountPreferences.getInstance().getBooleanWithDefault("wch_order_on", false)) {
            itemFollowListSort.setInfoText(getString(R.string.account_app_push_open));
        } else {
            itemFollowListSort.setInfoText(getString(R.string.account_app_push_close));
        }
    }


    @Override
    protected void initParams() {

    }

    /**
     * Plain explicit intent with no flags or extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MarketSettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_market_setting;
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_market_setting);
        // Each optional entry is GONE, not INVISIBLE, when its tenant flag is off, so the layout
        // closes the gap.
        itemStockMarketSetting.setVisibility(marketTenantConfigService.isSettingMarketEnabled() ? View.VISIBLE : View.GONE);
        itemStockWatchlistSetting.setVisibility(marketTenantConfigService.isSettingWatchlistEnabled() ? View.VISIBLE : View.GONE);
        itemStockPageSetting.setVisibility(marketTenantConfigService.isSettingQuotesEnabled() ? View.VISIBLE : View.GONE);
        itemStockRemindSetting.setVisibility(marketTenantConfigService.isSettingPriceAlertEnabled() ? View.VISIBLE : View.GONE);
        // The switch is seeded before its listener is attached, so the initial value is not
        // written back or sent as a flag.
        itemFollow.getSwitch().setCheckedSilent(AccountManager.isAutoFollowOn());
        itemStockWatchlistSetting.setRedDotPosition(4);
        // Each toggle stores the value locally and sends the "subscribe_order_stock" flag with the
        // same boolean.
        itemFollow.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            AccountManager.setSubscribeOrderStock(isChecked);
            RequestHelper.sendFlag("subscribe_order_stock", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Both groups get the same state drawable, an outlined and a filled 8dp rounded shape
        // keyed on the selected state, so setSelected in applyColorPreference alone drives which
        // one looks chosen.
        groupRedUp.setBackground(ShapeDrawables.INSTANCE.createStateDrawable(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, DensityUtils.dpToPx(8.0F), R.color.color_neutral_colour_11, DensityUtils.dpToPx(1.0F)),
                ShapeDrawables.INSTANCE.createSolidDrawable(R.color.tag_bg_color, DensityUtils.dpToPx(8.0F), 0, 0.0F),
                ShapeDrawables.ViewState.SELECT));
        groupGreenUp.setBackground(ShapeDrawables.INSTANCE.createStateDrawable(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, DensityUtils.dpToPx(8.0F), R.color.color_neutral_colour_11, DensityUtils.dpToPx(1.0F)),
                ShapeDrawables.INSTANCE.createSolidDrawable(R.color.tag_bg_color, DensityUtils.dpToPx(8.0F), 0, 0.0F),
                ShapeDrawables.ViewState.SELECT));
        // A tap persists at once; there is no confirm step, and tapping the already selected group
        // still stores, posts and sends again.
        groupRedUp.setOnClickListener(v -> {
            applyColorPreference(true, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        groupGreenUp.setOnClickListener(v -> {
            applyColorPreference(false, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Syncs the two groups with the stored scheme without persisting, so opening the screen
        // fires no event or request.
        applyColorPreference(!AccountManager.getInstance().isGreenUpRedDown(), false);
    }

    /**
     * 设置涨跌配色
     */
    private void applyColorPreference(boolean isRedUp, boolean persist) {
        // The two groups are kept mutually exclusive: exactly one is selected after every call.
        groupRedUp.setSelected(isRedUp);
        groupGreenUp.setSelected(!isRedUp);
        // For example, isRedUp true stores green-up as false, posts the event and sends "red_up";
        // with persist false only the selection changes.
        if (persist) {
            AccountManager.getInstance().setStockColorGreenUp(!isRedUp);
            EventBus.getDefault().post(new UpDownColorEvent());
            RequestHelper.sendRequest("stock_color_preference", isRedUp ? "red_up" : "green_up");
        }
    }

    @Override
    protected void onResume() {
        // Runs on the first show too, after initViews, so the info texts are filled before the
        // user sees them.
        super.onResume();
        refreshItemStates();
    }


    @OnClick({R2.id.item_up_down_color})
    public void onViewClicked() {
        RiseFallSettingActivity.start(this);
    }

    @OnClick({R2.id.item_follow_list_sort})
    public void onViewClicked2() {
        FollowListSettingActivity.launch(this);
    }

    @OnClick({R2.id.item_quote_change_setting})
    public void onViewClicked3() {
        RouterTable.INSTANCE.openQuoteChangeSetting().navigate();
    }

    @OnClick({R2.id.item_chart_set})
    public void onChartSetClicked() {
        RouterTable.INSTANCE.openChartSet().navigate();
    }

    @OnClick({R2.id.item_stock_page_setting})
    public void onViewClicked4() {
        // Opens stock detail settings with argument 1.
        RouterTable.INSTANCE.openStockDetailSetting(1).navigate();
    }

    @OnClick({R2.id.item_stock_watchlist_setting})
    public void onViewClicked5() {
        MarketWatchListSettiingActivity.Companion.start(this);
    }

    @OnClick(R2.id.item_stock_remind_setting)
    public void onStockRemindClick() {
        // The tracking event is sent before navigation, so it is recorded even if the web page
        // fails to load.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("mode_name", "行情设置");
        paramMap.put("position_name", "全局股价提醒设置");
        TrackDataManager.trackMap("stock_element_click", paramMap);

        // The address comes from the shared CommonConst web URL configuration, not from this
        // screen.
        RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.globalStockRemindUrl).navigate();
    }

    @OnClick(R2.id.item_stock_market_setting)
    public void onViewClicked6() {
        RouterTable.INSTANCE.openMarketSortSetting().navigate();
    }
}
