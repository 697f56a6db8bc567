/*
 * Supplies identifiers that persist across launches by reading PrefStore first and computing and
 * storing a value only when the stored one is empty. It also reports whether the device counts as
 * the older platform environment.
 */
package com.melritec.common.utils;

import android.os.Build;
import android.text.TextUtils;

import prefs.PrefStore;

import com.melritec.core.uitls.BuildUtils;

import java.util.UUID;

/**
 * 设备唯一Id
 */
public class DeviceIdUtils {

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    public static String getDeviceId() {
        String id = PrefStore.getCachedDeviceId();
        // The stored value wins on every later call. A hardware id that comes back empty is still
        // stored, and is computed again next time.
        if(!TextUtils.isEmpty(id)) {
            return id;
        }

        id = com.melritec.core.deviceid.DeviceIdUtils.getHardware();
        PrefStore.setCachedDeviceId(id);
        return id;
    }

    /**
     * 获取UUID标识
     *
     * @return UUID
     */
    public static String getOrCreateUuid() {
        String trackUuid = PrefStore.getTrackUuid();
        if (TextUtils.isEmpty(trackUuid)) {
            // Removing the dashes leaves 32 hex characters.
            trackUuid = UUID.randomUUID().toString().replace("-", "");
            PrefStore.setTrackUuid(trackUuid);
        }
        return trackUuid;
    }

    /**
     * Android 13 及以下
     * @return true：旧环境，false：新环境
     */
    public static boolean isLegacyEnvironment() {
        // TIRAMISU is API 33. Both the BuildUtils check and the API bound must pass.
        return BuildUtils.isSdkSupported() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU;
    }

}
