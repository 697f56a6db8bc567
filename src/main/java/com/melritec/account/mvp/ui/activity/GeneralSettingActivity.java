/*
 * Builds the general settings screen from a view binding and connects each row. getContentLayoutId
 * returns no layout, and the content comes from getCustomHeaderView, which inflates the binding
 * that initViews then uses. Three switch rows are read from stored preferences through bindSwitch
 * and write back on every change. The other rows open their own screens, and the cache row clears
 * the cache and records the time it did so.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.databinding.AccountActivityGeneralSettingBinding;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;

import app.account.AppPreferences;

/**
 * General settings (/settings/general): language, currency, skin, keeping the screen on, sharing a
 * screenshot at once, downloading updates on Wi-Fi, clearing the cache, the network check, the
 * access point and the developer tools.
 */
@Route(path = "/settings/general")
public class GeneralSettingActivity extends SettingBaseActivity {

    private AccountActivityGeneralSettingBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GeneralSettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        // No layout id is given here; the views come from getCustomHeaderView instead.
        return 0;
    }

    @Override
    protected View getCustomHeaderView() {
        // initViews reads the binding created here, so this method must have run before initViews.
        binding = AccountActivityGeneralSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_general_setting);
        // Screen-on reads a prefixed preference that defaults to false; the other two switches
        // read AccountSettings.
        bindSwitch(binding.screenOnItem, AppPreferences.getBooleanPrefixed(AppPreferences.accountScreenOn, false));
        bindSwitch(binding.fastShareItem, AccountSettings.isOpenScreenShotShareFast());
        bindSwitch(binding.autoDownloadApkItem, AccountSettings.isAutoDownloadApkInWifi());
        binding.languageItem.setOnClickListener(v -> ParentLanguageSettingActivity.launch(this));
        binding.moneyItem.setOnClickListener(v -> ExChangeMoneySettingActivity.start(this));
        binding.skinItem.setOnClickListener(v -> ARouter.getInstance().build("/mine/account/skin_setting").navigation(this));
        binding.switchAccessPointItem.setOnClickListener(v -> SwitchAccessPointActivity.start(this));
        // libdebug's network trace page, named so this screen does not wait on the debug tools.
        binding.netCheckItem.setOnClickListener(v -> startActivity(new Intent().setClassName(this, "com.melritec.libdebug.NetTraceActivity")));
        binding.toolsItem.setOnClickListener(v -> DevelopSettingActivity.start(this));
        binding.cleanMemoryItem.setOnClickListener(v -> {
            // The cache is cleared first, then the moment is saved as milliseconds since the
            // epoch, and the toast confirms it.
            RouterTable.INSTANCE.openAccountService().get().clearCache();
            AppPreferences.setClearCacheTimestamp(System.currentTimeMillis());
            ToastUtils.showTopToastText(getString(R.string.account_cache_cleared));
        });
    }

    /**
     * The switch is set silently so the starting value is not written back. After that, the item's
     * identity picks the store to write. Any item that is neither screenOnItem nor fastShareItem
     * falls through to the auto-download setting, so another switch passed here would write that
     * preference.
     */
    private void bindSwitch(CommonListItemView item, boolean on) {
        item.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_SWITCH);
        item.getSwitch().setCheckedSilent(on);
        item.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (item == binding.screenOnItem) {
                AppPreferences.setPrefixedBoolean(AppPreferences.accountScreenOn, isChecked);
            } else if (item == binding.fastShareItem) {
                AccountSettings.setOpenScreenShotShareFast(isChecked);
            } else {
                AccountSettings.setAutoDownloadApkInWifi(isChecked);
            }
        });
    }
}
