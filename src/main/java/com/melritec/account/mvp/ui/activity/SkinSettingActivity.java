/*
 * Lets the user choose a light or dark app theme or, when the "android.auto.theme" feature flag is
 * on, follow the system theme. The follow-system switch stores its setting, hides the manual
 * choices while it is on, reapplies the theme, re-reads the stored theme into the buttons and
 * posts a "skin" event. Tapping a light or dark image or radio button turns following off, updates
 * the buttons at once and shows progress. The chosen preference is applied 150 ms later, and that
 * delayed step dismisses the progress.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.event2.ScopeHolder;

import app.events.EventBusHelper;

/**
 * Registers this page with the router under this path, so it can be opened by path as well as
 * through start.
 */
@Route(path = "/mine/account/skin_setting")
public class SkinSettingActivity extends SettingBaseActivity {

    /**
     * These fields are filled by SkinSettingActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(9037)
    RadioButton rbWhite;
    @BindView(9007)
    RadioButton rbBlack;
    @BindView(8229)
    CommonListItemView itemFollowSystem;
    @BindView(8005)
    View userSetting;
    @BindView(8481)
    ImageView ivWhite;
    @BindView(8356)
    ImageView ivBlack;


    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_skin_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_skin);
        // With the flag off, the switch is hidden and no listener is attached, so only the manual
        // choices are used.
        if (AppConfigManager.getInstance().isFeatureEnabled("android.auto.theme")) {
            itemFollowSystem.setVisibility(View.VISIBLE);
            refreshFollowSystemState();
            // Order matters here: store the setting, sync the switch and the manual block, apply
            // the theme, re-read the stored theme into the buttons, then notify listeners.
            itemFollowSystem.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
                AccountSettings.setAutoThemeAndroid(isChecked);
                refreshFollowSystemState();
                ThemeUtils.applyTheme();
                refreshThemeSelection();
                EventBusHelper.post(new ScopeHolder("skin"));
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
        } else {
            itemFollowSystem.setVisibility(View.GONE);
        }
        // Runs whether or not the flag is on, so the buttons always start from the stored theme.
        refreshThemeSelection();
    }

    private void refreshFollowSystemState() {
        boolean follow = AccountSettings.isAutoThemeAndroid();
        itemFollowSystem.getSwitch().setChecked(follow);
        userSetting.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    private void refreshThemeSelection() {
        // Only the exact value "dark" counts as dark; any other value, including null, shows the
        // light choice.
        boolean dark = "dark".equals(AccountPreferences.getInstance().getAppTheme());
        updateThemeViews(dark);
    }

    private void applyNightTheme() {
        AccountManager.setThemePreference("night");
        dismissProgress();
    }

    private void applyLightTheme() {
        AccountManager.setThemePreference("light");
        dismissProgress();
    }

    /**
     * Each theme has two targets, its image and its radio button, and both take the same path.
     */
    @OnClick({8481, 8356, 9037, 9007})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_white || id == R.id.rb_white) {
            updateThemeViews(false);
            // Choosing a theme by hand always turns off following the system.
            AccountSettings.setAutoThemeAndroid(false);
            showProgress("");
            TaskExecutor.postDelayed(this::applyLightTheme, 150L);
        } else if (id == R.id.iv_black || id == R.id.rb_black) {
            updateThemeViews(true);
            AccountSettings.setAutoThemeAndroid(false);
            showProgress("");
            TaskExecutor.postDelayed(this::applyNightTheme, 150L);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SkinSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checks the chosen pair and disables it, so tapping the current theme again does nothing,
     * while the other pair stays enabled and clickable.
     */
    public void updateThemeViews(boolean night) {
        if (night) {
            rbWhite.setChecked(false);
            rbBlack.setChecked(true);
            rbWhite.setEnabled(true);
            ivWhite.setEnabled(true);
            rbBlack.setEnabled(false);
            ivBlack.setEnabled(false);
        } else {
            rbWhite.setChecked(true);
            rbBlack.setChecked(false);
            rbWhite.setEnabled(false);
            ivWhite.setEnabled(false);
            rbBlack.setEnabled(true);
            ivBlack.setEnabled(true);
        }
    }
}
