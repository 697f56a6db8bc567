/*
 * Obtains a device ID from a chain of providers and keeps it in memory and in LocalStore under
 * "sync_device_id". getDeviceId serves the in-memory value first, then the stored one. Otherwise
 * it calls fetchDeviceId, which walks the providers via tryProviders; on success it notifies the
 * static listener if the ID changed and stores the ID. Until a fetch sets deviceId, getDeviceId
 * answers with FallbackIdProvider's ID.
 */
package com.melritec.core.deviceid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.melritec.core.deviceid.impl.DeviceIdProvider;
import com.melritec.core.deviceid.impl.DeviceIdProviderBase;
import com.melritec.core.deviceid.impl.FallbackIdProvider;
import com.melritec.core.uitls.LogUtils2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取并缓存设备ID，依次尝试各个提供者，结果保存在本地
 *
 */
public class DeviceIdUtils {


    public static final String TAG = "DeviceIdUtils";
    /**
     * Providers are tried in order: the shared DeviceIdProviderBase first, then the
     * FallbackIdProvider built in the constructor.
     */
    private List<DeviceIdProvider> providers = new ArrayList<>();

    private DeviceIdProviderBase provider = DeviceIdProviderBase.getInstance();
    private FallbackIdProvider fallbackProvider;
    private boolean loading = false;

    /**
     * Position of the provider being tried; tryProviders resets it to 0 and each failure advances
     * it.
     */
    private int index;

    private String deviceId;

    private DeviceIdUtils() {
        providers.add(provider);

        fallbackProvider = new FallbackIdProvider();
        providers.add(fallbackProvider);
    }


    /**
     * Each failure advances index and fetches from the next provider with the same wrapper
     * callback. For example, a first failure moves to index 1, and a second reaches 2, which ends
     * the chain. The fallback provider's name and ID are then reported as a success, so the
     * caller's onFailure is never reached through the wrapper.
     */
    private void tryProviders(Context context, final IdCallback callback) {
        index = 0;
        IdCallback idCallback = new IdCallback() {
            @Override
            public void onIdObtained(String idType, String id) {
                callback.onIdObtained(idType, id);
            }

            @Override
            public void onFailure(Exception errorCause) {
                if (errorCause != null) {
                    errorCause.getMessage();
                }
                index++;

                if (index < providers.size()) {
                    providers.get(index).fetch(context, this);
                } else {
                    callback.onIdObtained(fallbackProvider.getName(), fallbackProvider.getDeviceId());
                }
            }
        };

        providers.get(index).fetch(context, idCallback);
    }

    private static class InstanceHolder {
        private static final DeviceIdUtils instance = new DeviceIdUtils();

        static DeviceIdUtils get() {
            return instance;
        }
    }

    public static DeviceIdUtils getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns false for a null context or name, and when the package manager reports the name as
     * not found.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (context == null || pkgName == null)
            return false;
        final PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(pkgName, 256);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * Does nothing when an ID is already stored or while loading is set. The success callback
     * clears loading, records the ID, notifies the listener only if the ID differs from the stored
     * value, and then stores it.
     */
    private synchronized void fetchDeviceId(Context context) {
        if (!TextUtils.isEmpty(LocalStore.getInstance().getString("sync_device_id"))){
            return;
        }

        if (loading) {
            return;
        }
        loading = true;

        LogUtils2.p(TAG, "begin time=" + System.currentTimeMillis() + "开始获取DeviceId ");
        tryProviders(context, new IdCallback() {
            @Override
            public void onIdObtained(String idType, String id) {
                loading = false;
                deviceId = id;

                if (listener != null) {
                    String oldSyncDeviceId = LocalStore.getInstance().getString("sync_device_id");
                    // LocalStore returns "" for a missing key, so on a first fetch oldSyncDeviceId
                    // is "" and any non-empty new ID reaches the listener.
                    if(oldSyncDeviceId == null || !oldSyncDeviceId.equals(deviceId)) {
                        listener.onDeviceId(idType, id, oldSyncDeviceId);
                    }
                }
                LocalStore.getInstance().putString("sync_device_id", deviceId);
                LogUtils2.p(TAG, "end time=" + System.currentTimeMillis() + "_idType= " + idType + "_id=" + id);
            }

            @Override
            public void onFailure(Exception errorCause) {
                loading = false;
            }
        });
    }


    /**
     * 新获取的设备ID与本地已同步的ID不同时回调
     *
     */
    public interface OnDeviceIdListener {
        void onDeviceId(String s, String deviceId, String oldSyncDeviceId);
    }

    /**
     * Static and shared by all callers. It is read when a fetch succeeds, so it must be set before
     * then to see that ID.
     */
    public static OnDeviceIdListener listener;

    /**
     * Reads /proc/cpuinfo to the end but keeps only its last line. If that line contains
     * "Hardware", the text after the first colon and its following whitespace is returned; for
     * example, "Hardware\t: abc" gives "abc". Otherwise, or on an I/O error, Build.HARDWARE is
     * returned.
     */
    public static String getHardware() {
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String line;
            String hardware = "";
            while ((line = br.readLine()) != null) {
                hardware = line;
            }
            if (hardware.contains("Hardware")) {
                String[] cpuInfo = hardware.split(":\\s+", 2);
                return cpuInfo[1];
            } else {
                //使用Build类获取手机硬件信息
                return Build.HARDWARE;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the FileReader it wraps, so only one of them
            // is closed.
            try {
                if (br != null) {
                    br.close();
                } else if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //使用Build类获取手机硬件信息
        return Build.HARDWARE;
    }

    /**
     * The id as shown to the user for support (LogoutPresenter.loadDeviceId): Base64 of its UTF-8
     * bytes on one line.
     */
    public static String encodeId(String id) {
        // For example, "ab" encodes to "YWI="; a null id throws NullPointerException.
        return android.util.Base64.encodeToString(id.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /**
     * Fast path without locking once deviceId is set. Under the lock, the stored ID is used if
     * present; otherwise a fetch starts, and if deviceId is still empty right after it, the
     * fallback ID is cached and returned. A later successful fetch overwrites deviceId, so later
     * calls may return a different value.
     */
    public String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        synchronized (this) {
            if (TextUtils.isEmpty(deviceId)) {
                String temp = LocalStore.getInstance().getString("sync_device_id");
                if (!TextUtils.isEmpty(temp)){
                    deviceId = temp;
                    return deviceId;
                } else {
                    fetchDeviceId(context);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = fallbackProvider.getDeviceId();
                    }
                    return deviceId;
                }
            }
            return deviceId;
        }
    }
}
