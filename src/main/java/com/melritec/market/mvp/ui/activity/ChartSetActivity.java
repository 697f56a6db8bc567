/*
 * Shows and edits chart display preferences held in IndicatorSettingsStore. Switches toggle
 * individual flags, two mutually exclusive rows pick the price restoration type, and other rows
 * open sub-screens through RouterTable. initViews loads every stored flag into the switches before
 * any listener is attached, then draws a layered preview. Each preview-related handler writes the
 * store, reports a tracking event and redraws the preview from the store. A restoration change is
 * also posted on EventBus as a UserBehaviorEvent, and ConfigManager feature flags decide only
 * which rows are visible.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.viewmodel.ShareViewModel;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * Registered with ARouter under this path, so other modules can open the screen by the path
 * string.
 */
@Route(path = "/market/chartSet")
public class ChartSetActivity extends FBaseActivity {

    private ShareViewModel shareViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_chart_set;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {

        shareViewModel = ModelManager.getInstance().getViewModelProvider(this)
                .get(ShareViewModel.class);

        customTitleBar.getTitleBarTitle().setText(R.string.market_chart_set);

        customTitleBar.getTitleBarLeftBtn()
                .setOnClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        SystemUiUtils.setLightMode(ChartSetActivity.this.findViewById(R.id.ll_root), true);

        // Restores the checked restoration row from the store; a stored value other than 0 or 1
        // leaves both rows as the layout defines them.
        setAdjustTypeState(IndicatorSettingsStore.getInstance().getRestorationType());

        // All flags are read up front and applied before any change listener is attached further
        // down, so filling the screen writes nothing back to the store and sends no tracking
        // events.
        boolean needShowLines = IndicatorSettingsStore.getInstance().isPositionCostLineShow();
        boolean needShowPoint = IndicatorSettingsStore.getInstance().isDealPointShow();
        boolean needShowCompanyAction = IndicatorSettingsStore.getInstance().isCompanyAction();
        boolean needShowNewPrice = IndicatorSettingsStore.getInstance().isNewPriceLine();
        boolean needDisplayGap = IndicatorSettingsStore.getInstance().isDisplayKlineGap();
        boolean needShowPressVibrate = IndicatorSettingsStore.getInstance().isChartPressVibrate();

        itemCostLine.getSwitch().setCheckedSilent(needShowLines);
        itemDealPoint.getSwitch().setCheckedSilent(needShowPoint);
        // Only the row's visibility depends on the feature flag; its switch is still filled and
        // wired, and updatePreviewImages still draws the company-action overlay whenever the
        // stored flag is on.
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tablecorpactions")) {
            itemCompanyAction.setVisibility(View.GONE);
        }
        itemCompanyAction.getSwitch().setCheckedSilent(needShowCompanyAction);
        itemNewPrice.getSwitch().setCheckedSilent(needShowNewPrice);
        itemClickChangeMainIndicator.getSwitch().setCheckedSilent(IndicatorSettingsStore.getInstance().isClickChangeMainIndicator());

        // With this feature off, the section title and both trade rows disappear, but their stored
        // flags still decide whether the cost and buy/sell overlays are drawn.
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tabletrade")) {
            findViewById(R.id.tv_deal_set_title).setVisibility(View.GONE);
            itemCostLine.setVisibility(View.GONE);
            itemDealPoint.setVisibility(View.GONE);
        }
        // Visible when either of the two feature flags is on; both branches set visibility, so the
        // result never depends on the layout default.
        if (ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select")
                || ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select")) {
            itemExtendTimeSet.setVisibility(View.VISIBLE);
        } else {
            itemExtendTimeSet.setVisibility(View.GONE);
        }

        // This switch and the gap and vibrate switches below write straight to the store without
        // redrawing the preview, since none of their settings has an overlay.
        itemClickChangeMainIndicator.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            IndicatorSettingsStore.getInstance().setClickChangeMainIndicator(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        itemCostLine.getSwitch().setOnCheckedChangeListener((button, check) -> onCostLineChanged(button, check));

        itemDealPoint.getSwitch().setOnCheckedChangeListener((button, check) -> onDealPointChanged(button, check));

        itemDisplayKlineGap.getSwitch().setCheckedSilent(needDisplayGap);
        itemDisplayKlineGap.getSwitch().setOnCheckedChangeListener((buttonView, check) -> {
            IndicatorSettingsStore.getInstance().setDisplayKlineGap(check);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        itemLongPressVibrate.getSwitch().setCheckedSilent(needShowPressVibrate);
        itemLongPressVibrate.getSwitch().setOnCheckedChangeListener((buttonView, check) -> {
            IndicatorSettingsStore.getInstance().setChartPressVibrate(check);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        itemCompanyAction.getSwitch().setOnCheckedChangeListener((button, check) -> onCompanyActionChanged(button, check));

        itemNewPrice.getSwitch().setOnCheckedChangeListener((button, check) -> onNewPriceChanged(button, check));

        // Each row that leads to a sub-screen navigates first and then reports the click to
        // Sensors Data.
        itemKlineTechIndicator.setOnClickListener(v->{
            RouterTable.INSTANCE.openOpenglListSetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        itemChooseStockStatus.setOnClickListener(view -> {
            RouterTable.INSTANCE.openUsStockShow().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        itemTimelineModeSet.setOnClickListener(view -> {
            RouterTable.INSTANCE.openTimelineSetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        itemExtendTimeSet.setOnClickListener(view -> {
            RouterTable.INSTANCE.openExtendTimeSetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        itemDislayKlineType.setOnClickListener(view -> {
            RouterTable.INSTANCE.openDisplayKlineSetting().navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Draws the preview once from the stored flags; each of the four change handlers calls it
        // again after writing.
        updatePreviewImages();
        // Top padding equal to the status bar height keeps the title bar clear of the status bar.
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusBarHeight(ChartSetActivity.this), 0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume both use the same id that every behavior report on this screen passes
        // to LbTrackerManager.
        LbTrackerManager.reportAuth("70015");
    }

    @Override
    public void onResume() {
        super.onResume();
        LbTrackerManager.reportEvent("70015");
    }

    @SensorsDataInstrumented
    private void onCostLineChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setPositionCostLineShow(isChecked);

        if (isChecked) {
            LbTrackerManager.reportBehaviorWithDetail("70015", 1, "打开");
        } else {
            LbTrackerManager.reportBehaviorWithDetail("70015", 1, "关闭");
        }
        updatePreviewImages();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onDealPointChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setDealPointShow(isChecked);

        if (isChecked) {
            LbTrackerManager.reportBehaviorWithDetail("70015", 2, "打开");
        } else {
            LbTrackerManager.reportBehaviorWithDetail("70015", 2, "关闭");
        }
        updatePreviewImages();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onCompanyActionChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setCompanyAction(isChecked);

        if (isChecked) {
            LbTrackerManager.reportBehaviorWithDetail("70015", 2, "打开");
        } else {
            LbTrackerManager.reportBehaviorWithDetail("70015", 2, "关闭");
        }
        updatePreviewImages();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onNewPriceChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setNewPriceLine(isChecked);

        Map<String, Object> trackData = new HashMap<>();
        trackData.put("element_content", "显示最新价线");
        trackData.put("screen_name", "行情图标设置");
        trackData.put("show_status", isChecked ? "打开" : "关闭");
        TrackDataManager.trackMap("ApClick", trackData);

        updatePreviewImages();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * These fields are filled by the ButterKnife binding; each R2 id here must match the R id that
     * the binding looks up. They are null before binding and after unbind.
     */
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_kline_set_title)
    TextView tvKlineSetTitle;
    @BindView(R2.id.item_kline_tech_indicator)
    CommonListItemView itemKlineTechIndicator;
    @BindView(R2.id.item_company_action)
    CommonListItemView itemCompanyAction;
    @BindView(R2.id.item_new_price)
    CommonListItemView itemNewPrice;
    @BindView(R2.id.item_before)
    CommonListItemView itemBefore;
    @BindView(R2.id.item_no)
    CommonListItemView itemNo;
    @BindView(R2.id.item_cost_line)
    CommonListItemView itemCostLine;
    @BindView(R2.id.item_deal_point)
    CommonListItemView itemDealPoint;
    /**
     * The five preview ImageViews are stacked as layers. The base image is always set, and the
     * other four overlays are filled or cleared by updatePreviewImages.
     */
    @BindView(R2.id.iv_chart_setting_base)
    ImageView ivChartSettingPreview;
    @BindView(R2.id.iv_chart_setting_lastdone)
    ImageView ivChartSettingPreviewLastDone;
    @BindView(R2.id.item_display_kline_gap)
    CommonListItemView itemDisplayKlineGap;
    @BindView(R2.id.iv_chart_setting_companyaction)
    ImageView ivChartSettingPreviewCompanyAction;
    @BindView(R2.id.iv_chart_setting_buysell)
    ImageView ivChartSettingPreviewBuySell;
    @BindView(R2.id.iv_chart_setting_cost)
    ImageView ivChartSettingPreviewCost;
    @BindView(R2.id.item_choose_stock_status)
    CommonListItemView itemChooseStockStatus;
    @BindView(R2.id.item_timeline_mode_set)
    CommonListItemView itemTimelineModeSet;
    @BindView(R2.id.item_extend_time_set)
    CommonListItemView itemExtendTimeSet;
    @BindView(R2.id.item_display_kline_type)
    CommonListItemView itemDislayKlineType;
    @BindView(R2.id.item_change_main_indicator)
    CommonListItemView itemClickChangeMainIndicator;
    @BindView(R2.id.item_long_press_vibrate)
    CommonListItemView itemLongPressVibrate;

    @OnClick({R2.id.item_before, R2.id.item_no})
    public void onViewClicked(View view) {
        // Starts from the stored type so that an unmatched id keeps the current value. Example:
        // tapping item_no while 1 is stored sets klineType to 0, saves it, checks and disables
        // item_no, and posts an event carrying 0.
        int id = view.getId();
        int klineType=IndicatorSettingsStore.getInstance().getRestorationType();
        if (id == R.id.item_before) {
            LbTrackerManager.reportBehaviorWithDetail("70015", 3, "前复权");
            klineType=1;
        } else if (id == R.id.item_no) {
            LbTrackerManager.reportBehaviorWithDetail("70015", 3, "不复权");
            klineType = 0;
        }
        // The store is updated before the event is posted, so any subscriber that reads
        // IndicatorSettingsStore when the event arrives sees the new type.
        IndicatorSettingsStore.getInstance().setRestorationType(klineType);
        setAdjustTypeState(klineType);
        UserBehaviorEvent event = new UserBehaviorEvent();
        event.setRestorationType(klineType);
        EventBus.getDefault().post(event);
    }

    // type 0: no price adjustment, type 1: forward adjusted
    public void setAdjustTypeState(int type) {
        // The selected row is disabled and the other one enabled, so a disabled view drops taps
        // and only the alternative can reach onViewClicked. Any type other than 0 or 1 changes
        // nothing.
        if (type == 0) {
            itemBefore.getCheckBox().setChecked(false);
            itemBefore.setEnabled(true);
            itemNo.getCheckBox().setChecked(true);
            itemNo.setEnabled(false);
        } else if (type == 1) {
            itemBefore.getCheckBox().setChecked(true);
            itemNo.getCheckBox().setChecked(false);
            itemBefore.setEnabled(false);
            itemNo.setEnabled(true);
        }
    }


    /**
     * The empty override skips whatever the base class does here; the status-bar offset comes from
     * the title bar padding set at the end of initViews.
     */
    @Override
    protected void setFitsSystemWindows() {
    }

    /**
     * Reads each flag back from the store rather than from the switches, so the preview follows
     * the store even for rows hidden by feature flags. A disabled overlay is set to a null
     * drawable, so switching a flag off removes that layer instead of leaving the old image.
     */
    private void updatePreviewImages() {
        ivChartSettingPreview.setImageResource(getKlineSetPreviewRes());
        if (IndicatorSettingsStore.getInstance().isDealPointShow()) {
            ivChartSettingPreviewBuySell.setImageResource(getBuySellPreviewRes());
        } else {
            ivChartSettingPreviewBuySell.setImageDrawable(null);
        }

        if (IndicatorSettingsStore.getInstance().isCompanyAction()) {
            ivChartSettingPreviewCompanyAction.setImageResource(getCompanyActionPreviewRes());
        } else {
            ivChartSettingPreviewCompanyAction.setImageDrawable(null);
        }

        if (IndicatorSettingsStore.getInstance().isPositionCostLineShow()) {
            ivChartSettingPreviewCost.setImageResource(getCostPreviewRes());
        } else {
            ivChartSettingPreviewCost.setImageDrawable(null);
        }

        if (IndicatorSettingsStore.getInstance().isNewPriceLine()) {
            ivChartSettingPreviewLastDone.setImageResource(getLastDonePreviewRes());
        } else {
            ivChartSettingPreviewLastDone.setImageDrawable(null);
        }

    }

    /**
     * Language codes other than the three listed get the zh-CN image. Each resource id passes
     * through SkinCompatResources.getTargetResId before use.
     */
    private int getKlineSetPreviewRes() {
        int imgRes = 0;
        switch (LanguageUtils.getCurrentLanguage()) {
            case "zh-HK":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.kline_set_preview_hk);
                break;
            case "zh-CN":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.kline_set_preview_cn);
                break;
            case "en":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.kline_set_preview_en);
                break;
            default:
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.kline_set_preview_cn);
                break;
        }
        return imgRes;
    }

    /**
     * Same language mapping and skin lookup as getKlineSetPreviewRes, here for the buy/sell
     * overlay. The initial 0 is always overwritten because the switch has a default branch.
     */
    private int getBuySellPreviewRes() {
        int imgRes = 0;
        switch (LanguageUtils.getCurrentLanguage()) {
            case "zh-HK":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.buysell_hk);
                break;
            case "zh-CN":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.buysell_cn);
                break;
            case "en":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.buysell_en);
                break;
            default:
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.buysell_cn);
                break;
        }
        return imgRes;
    }

    /**
     * Same mapping for the company-action overlay; any unmatched language gets the cn image.
     */
    private int getCompanyActionPreviewRes() {
        int imgRes = 0;
        switch (LanguageUtils.getCurrentLanguage()) {
            case "zh-HK":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.company_action_hk);
                break;
            case "zh-CN":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.company_action_cn);
                break;
            case "en":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.company_action_en);
                break;
            default:
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.company_action_cn);
                break;
        }
        return imgRes;
    }

    /**
     * Same mapping for the cost-line overlay; any unmatched language gets the cn image.
     */
    private int getCostPreviewRes() {
        int imgRes = 0;
        switch (LanguageUtils.getCurrentLanguage()) {
            case "zh-HK":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.cost_hk);
                break;
            case "zh-CN":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.cost_cn);
                break;
            case "en":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.cost_en);
                break;
            default:
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.cost_cn);
                break;
        }
        return imgRes;
    }

    /**
     * Same mapping for the latest-price overlay shown when isNewPriceLine is on; any unmatched
     * language gets the cn image.
     */
    private int getLastDonePreviewRes() {
        int imgRes = 0;
        switch (LanguageUtils.getCurrentLanguage()) {
            case "zh-HK":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.lastdone_hk);
                break;
            case "zh-CN":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.lastdone_cn);
                break;
            case "en":
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.lastdone_en);
                break;
            default:
                imgRes = SkinCompatResources.getTargetResId(getContext(), R.mipmap.lastdone_cn);
                break;
        }
        return imgRes;
    }
}
