/*
 * Settings screen for the chart overview: a two-way restoration choice and three display switches,
 * each read from and written to IndicatorSettingsStore. initViews restores the current values and
 * only then attaches the switch listeners. The deal point and company action switches also post a
 * StockContrastSettingEvent carrying both switch states, while the cost line switch only stores
 * its value. Picking a restoration option stores it, posts a UserBehaviorEvent and closes the
 * screen. Every change is reported under tracking id 70015.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.config.IndicatorSettingsStore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import event2.StockContrastSettingEvent;
import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/market/overview_chartSet")
public class ChartOverviewSetActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.item_before)
    CommonListItemView itemBefore;
    @BindView(R2.id.item_no)
    CommonListItemView itemNo;
    @BindView(R2.id.item_cost_line)
    CommonListItemView itemCostLine;
    @BindView(R2.id.item_deal_point)
    CommonListItemView itemDealPoint;
    @BindView(R2.id.item_company_action)
    CommonListItemView itemCompanyAction;
    @BindView(R2.id.tv_k_line_set_title)
    TextView tvKlineSetTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_chart_overview_set;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarTitle().setText(R.string.market_chart_overview_set);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // setFitsSystemWindows is overridden to do nothing here, so the title bar is kept below
        // the status bar by a top padding equal to the status bar height.
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getContext()), 0, 0);

        int restorationType = IndicatorSettingsStore.getInstance().getRestorationType();
        updateRestorationUi(restorationType);
        boolean isCostLineShow = IndicatorSettingsStore.getInstance().isPositionCostLineShowOverview();
        boolean isDealPoint = IndicatorSettingsStore.getInstance().isDealPointShowOverview();
        boolean isCompanyAction = IndicatorSettingsStore.getInstance().isCompanyActionOverview();
        // Initial states are set silently and before any listener is attached, so restoring them
        // writes no settings, posts no events and sends no tracking.
        itemCostLine.getSwitch().setCheckedSilent(isCostLineShow);
        itemDealPoint.getSwitch().setCheckedSilent(isDealPoint);
        itemCompanyAction.getSwitch().setCheckedSilent(isCompanyAction);
        itemCostLine.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            IndicatorSettingsStore.getInstance().setPositionCostLineShowOverview(isChecked);
            if (isChecked) {
                // Click index 1 is the cost line; 2 is shared by deal point and company action,
                // and 3 by the restoration choice.
                LbTrackerManager.reportClickWithValue("70015", 1, "打开");
            } else {
                LbTrackerManager.reportClickWithValue("70015", 1, "关闭");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        itemDealPoint.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onDealPointChanged(buttonView, isChecked));
        itemCompanyAction.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> onCompanyActionChanged(buttonView, isChecked));
    }

    @Override
    public void onPause() {
        super.onPause();
        LbTrackerManager.reportPageStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        LbTrackerManager.reportPageStart();
    }

    @Override
    protected void setFitsSystemWindows() {
    }

    /**
     * Only the two restoration items are bound: item_before maps to type 1 and item_no to 0. The
     * stored value is the fallback, so any other id would store it again unchanged. The
     * UserBehaviorEvent carries the new type to EventBus subscribers, and then the screen closes.
     */
    @OnClick({R2.id.item_before, R2.id.item_no})
    public void onViewClicked(View view) {
        int id = view.getId();
        int restorationType = IndicatorSettingsStore.getInstance().getRestorationType();
        if (id == R.id.item_before) {
            LbTrackerManager.reportClickWithValue("70015", 3, "前复权");
            restorationType = 1;
        } else if (id == R.id.item_no) {
            LbTrackerManager.reportClickWithValue("70015", 3, "不复权");
            restorationType = 0;
        }
        IndicatorSettingsStore.getInstance().setRestorationType(restorationType);
        updateRestorationUi(restorationType);
        UserBehaviorEvent event = new UserBehaviorEvent();
        event.setRestorationType(restorationType);
        EventBus.getDefault().post(event);
        finish();
    }

    private void onDealPointChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setDealPointShowOverview(isChecked);
        if (isChecked) {
            LbTrackerManager.reportClickWithValue("70015", 2, "打开");
        } else {
            LbTrackerManager.reportClickWithValue("70015", 2, "关闭");
        }
        // Both flags are sent together, the other one read from its switch, so each event holds
        // the full pair; e.g. turning deal point off while company action is on posts (false,
        // true).
        EventBus.getDefault().post(new StockContrastSettingEvent(isChecked, itemCompanyAction.getSwitch().isChecked()));
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private void onCompanyActionChanged(CompoundButton buttonView, boolean isChecked) {
        IndicatorSettingsStore.getInstance().setCompanyActionOverview(isChecked);
        if (isChecked) {
            LbTrackerManager.reportClickWithValue("70015", 2, "打开");
        } else {
            LbTrackerManager.reportClickWithValue("70015", 2, "关闭");
        }
        EventBus.getDefault().post(new StockContrastSettingEvent(itemDealPoint.getSwitch().isChecked(), isChecked));
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * The selected item is disabled so it cannot be picked again; a type other than 0 or 1 leaves
     * both items unchanged.
     */
    public void updateRestorationUi(int restorationType) {
        if (restorationType == 0) {
            itemBefore.getCheckBox().setChecked(false);
            itemNo.getCheckBox().setChecked(true);
            itemBefore.setEnabled(true);
            itemNo.setEnabled(false);
        } else if (restorationType == 1) {
            itemBefore.getCheckBox().setChecked(true);
            itemNo.getCheckBox().setChecked(false);
            itemBefore.setEnabled(false);
            itemNo.setEnabled(true);
        }
    }

}
