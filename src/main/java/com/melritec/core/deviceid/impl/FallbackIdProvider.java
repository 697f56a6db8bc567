/*
 * Supplies a generated device id that, once made, is reused, so fetch always reports success under
 * the name uuid.
 */
package com.melritec.core.deviceid.impl;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.core.deviceid.IdCallback;
import com.melritec.core.deviceid.LocalStore;
import com.melritec.core.uitls.Md5Utils;

import java.util.UUID;

public class FallbackIdProvider implements DeviceIdProvider {

    private static String cachedDeviceId;

    @Override
    public void fetch(Context context, IdCallback idCallback) {
        idCallback.onIdObtained(getName(), getDeviceId());
    }

    @Override
    public String getName() {
        return "uuid";
    }

    public String getDeviceId() {
        // Short-circuit order: LocalStore is read only when the static cache is empty, and the
        // read value is assigned back; only when both are empty is a new id hashed from a
        // dash-free UUID plus current millis and persisted.
        if (!TextUtils.isEmpty(cachedDeviceId)
                || !TextUtils.isEmpty(cachedDeviceId = LocalStore.getInstance().getString("device_id"))) {
            return cachedDeviceId;
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String deviceId = Md5Utils.md5OfString(uuid + System.currentTimeMillis());
        LocalStore.getInstance().putString("device_id", deviceId);
        cachedDeviceId = deviceId;
        return deviceId;
    }
}
