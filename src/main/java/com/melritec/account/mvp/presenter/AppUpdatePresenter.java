/*
 * Asks AppUpdateChecker for a newer APK and opens the update prompt when allowed. A forced version
 * always opens it. An optional version opens it only when both the throttle interval stored in
 * AppPreferences has passed and the version's own dialog flag allows it.
 */
package com.melritec.account.mvp.presenter;

import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.core.uitls.NumberUtils;
import contract.AppUpdateContract;

import app.account.AppPreferences;

public class AppUpdatePresenter extends ThirdAccountLoginPresenter<AppUpdateContract.Model, AppUpdateContract.View> {

    /**
     * 检查版本更新
     */
    public void checkAppUpdate() {
        AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onUpdate(ApkVersion apkVersion) {
                if (apkVersion == null) {
                    return;
                } else if (!apkVersion.isForce()) {
                    // Seconds since the last prompt. For example, with alertFrequency "3600" and a
                    // prompt shown 30 minutes ago, 1800 <= 3600 and the method returns.
                    long time = (System.currentTimeMillis() - AppPreferences.getVersionLastShowTime()) / 1000;
                    if (time <= NumberUtils.toLong(apkVersion.getAlertFrequency())) {
                        return;
                    }
                    if (!apkVersion.isShowUpgradeDialog()) {
                        return;
                    }
                }
                // The time is stored before opening, so the throttle for optional updates counts
                // from this prompt, and forced prompts reset it too.
                AppPreferences.setVersionLastShowTime(System.currentTimeMillis());
                AppUpdateChecker.openUpdate(apkVersion);
            }

            @Override
            public void onNoUpdate() {
            }
        });
    }

}
