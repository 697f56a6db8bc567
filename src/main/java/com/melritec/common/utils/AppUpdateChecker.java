/*
 * Asks the server whether a newer build exists for this app's version code, channel and 64- or
 * 32-bit support, and turns the answer into stored badge state plus listener calls. checkForUpdate
 * writes the stored version fields and canShowUpdate reads them back to decide whether the update
 * badge shows. Listeners in the static set get every result until removeListener, while the
 * listener passed to one check is used for that call only.
 */
package com.melritec.common.utils;

import android.text.TextUtils;

import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.HashSet;
import java.util.Set;

import app.model.ApiService;
import callback.RequestCallback2;
import prefs.PrefStore;

/**
 * 升级检查
 */
public class AppUpdateChecker {

    /**
     * Registered listeners are held statically until removeListener and get onUpdate or onNoUpdate
     * from every check, but never onDataReceived.
     */
    public static Set<UpdateListener> listeners = new HashSet<>();

    public static void addListener(UpdateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public static void checkForUpdate(UpdateListener listener) {
        if (!isUpdateEnabled()) {
            return;
        }
        String channel = ChannelConfig.getChannel();
        ApiService.api.getBuildVersion(String.valueOf(DeviceUtils.getVersionCode()), channel, DeviceUtils.supportsArm64() ? 64 : 32).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                ApkVersion apkVersion = JsonUtils.jsonToObject(result, ApkVersion.class);
                // A response counts as an update only if it parses, has a target_version and
                // offers a download URL or a store address; anything else takes the no-update
                // branch and clears the stored state.
                if (apkVersion != null && apkVersion.target_version != null && (!TextUtils.isEmpty(apkVersion.getDownloadUrl()) || !TextUtils.isEmpty(apkVersion.getAppStoreAddress()))) {
                    String oldVersionId = PrefStore.getVersionId();
                    // A different id, or none stored, resets the badge: a stored id of "7" and a
                    // server id of "8" marks it new and unread with last show time 0, while "8"
                    // again keeps the read flag and show time.
                    if (TextUtils.isEmpty(oldVersionId) || !(oldVersionId.equals(apkVersion.getId()))) {
                        PrefStore.setVersionNew(true);
                        PrefStore.setVersionCornerMark(apkVersion.isCornerMark());
                        PrefStore.setVersionId(apkVersion.getId());
                        PrefStore.setVersionCornerMarkRead(false);
                        PrefStore.setVersionLastShowTime(0L);
                    }
                    PrefStore.setVersionNewName(apkVersion.getVersion());
                    if (listener != null) {
                        listener.onUpdate(apkVersion);
                        listener.onDataReceived(result);
                    }
                    for (UpdateListener updateListener : listeners) {
                        updateListener.onUpdate(apkVersion);
                    }
                } else {
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                    PrefStore.setVersionNew(false);
                    PrefStore.setVersionCornerMark(false);
                    PrefStore.setVersionId("");
                    PrefStore.setVersionCornerMarkRead(false);
                    PrefStore.setVersionLastShowTime(0L);
                    for (UpdateListener updateListener : listeners) {
                        updateListener.onNoUpdate();
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onNoUpdate();
                }
                for (UpdateListener updateListener : listeners) {
                    updateListener.onNoUpdate();
                }
            }
        });
    }

    public static boolean isUpdateEnabled() {
        return true;
    }

    public static void removeListener(UpdateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * True only when the last successful check stored a new version whose corner mark is on and
     * not yet read.
     */
    public static boolean canShowUpdate() {
        return isUpdateEnabled() && PrefStore.isVersionNew() && PrefStore.isVersionCornerMark()
                && !PrefStore.isVersionCornerMarkRead();
    }

    public static void openUpdate(ApkVersion apkVersion) {
        RouterTable.INSTANCE.openApkUpgrade(apkVersion).navigate();
    }

    public interface UpdateListener {
        void onUpdate(ApkVersion apkVersion);

        void onNoUpdate();

        default void onDataReceived(String json) {

        }
    }

}
