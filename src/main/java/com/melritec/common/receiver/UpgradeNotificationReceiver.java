/*
 * Handles taps on the upgrade notification by opening the upgrade route for the version cached in
 * UpgradeManager.
 */
package com.melritec.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.upgrade.UpgradeManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Notification 处理 升级点击事件
 */
public class UpgradeNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Any intent action is accepted; with no cached ApkVersion the broadcast is ignored.
        ApkVersion apkVersion = UpgradeManager.getInstance().getApkVersion();
        if (apkVersion == null) return;
        RouterTable.INSTANCE.openApkUpgrade(apkVersion).call();
    }
}
