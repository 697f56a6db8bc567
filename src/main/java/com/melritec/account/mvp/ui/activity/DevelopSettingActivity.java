/*
 * A developer settings page with a single switch row that turns web speed-up on or off. The choice
 * is stored in account preferences and then pushed to the offline package manager.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DevelopSettingActivity extends SettingBaseActivity {

    @BindView(R2.id.item_web_speed_up)
    CommonListItemView itemWebSpeedUp;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_developer;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DevelopSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initParams() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        setTitleRes(R.string.account_item_tools);
        // The starting state comes from the account service's isBound result. It is set before the
        // listener below is attached, so that listener does not run for it.
        itemWebSpeedUp.getSwitch().setCheckedSilent(RouterTable.INSTANCE.openAccountService().open().get().isBound());
        itemWebSpeedUp.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the new state first, then has the offline package manager refresh its
            // web-enabled flag from the app config. Switching off also calls clearAllPackages.
            AccountPreferences.getInstance().setWebSpeedUpTime(isChecked);
            OfflinePackageManager.getInstance().updateWebEnabled(AppConfigManager.getInstance().isOfflinePkgAllowed());
            if (!isChecked) {
                OfflinePackageManager.getInstance().clearAllPackages();
            }
            // Reports the toggle to the Sensors Data click tracker, with the switch as the clicked
            // view.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    public String getPageId() {
        return "40013";
    }
}
