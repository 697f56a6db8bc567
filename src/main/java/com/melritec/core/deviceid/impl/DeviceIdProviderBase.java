/*
 * Supplies the OAID through a lazily created singleton that keeps the value in memory and in
 * LocalStore under the key "oaid". The constructor loads the stored value. fetch answers from that
 * value, or starts requestOaid when it is empty; requestOaid asks the DeviceID library and reports
 * through an optional IdCallback. Every failure path, including a late or empty result, writes the
 * not_support marker to both stores, so later fetch calls fail at once without asking again.
 * getOaid is a synchronous read that may start a request but returns whatever is cached at that
 * moment.
 */
package com.melritec.core.deviceid.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IDeviceId;
import com.github.gzuliyujiang.oaid.IOAIDGetter;
import com.melritec.core.deviceid.IdCallback;
import com.melritec.core.deviceid.LocalStore;
import com.melritec.core.uitls.LogUtils2;

/**
 * 获取设备ID的实现类
 */
public class DeviceIdProviderBase implements DeviceIdProvider {

    private long startTime;
    private final String notSupported = "not_support";
    private String oaid = "";
    /**
     * True only while a doGet request is outstanding; getOaid reads it to avoid starting a second
     * request, fetch does not.
     */
    private boolean fetching = false;

    /**
     * Delegates to the holder class, so the instance and its LocalStore read are created on the
     * first call rather than when this class loads.
     */
    public static DeviceIdProviderBase getInstance() {
        return DeviceIdProviderBase.SingletonHolder.getInstance();
    }

    private DeviceIdProviderBase() {
        // 从本地缓存中获取OAID
        oaid = LocalStore.getInstance().getString("oaid");
    }

    private void setNotSupported() {
        oaid = notSupported;
        LocalStore.getInstance().putString("oaid", notSupported);
    }

    /**
     * The callback may be null, since getOaid passes null; each outcome path clears fetching and,
     * when a callback is given, calls it exactly once.
     */
    private void requestOaid(Context context, @Nullable IdCallback callback) {
        IDeviceId idDeviceId = DeviceID.with(context);
        if (!idDeviceId.supportOAID()) {
            fetching = false;
            setNotSupported();
            if (callback != null) {
                callback.onFailure(new Exception("不支持OAID"));
            }
            return;
        }
        fetching = true;
        startTime = System.currentTimeMillis();
        LogUtils2.log("OAidHelper", "tryGet oaid");
        // Example: requested at t=1000 ms and completed at t=2500 ms with a valid id, the gap is
        // 1500 ≤ 2000, so the id is stored and reported; completed at t=3200 ms, it is discarded
        // and marked unsupported.
        idDeviceId.doGet(new IOAIDGetter() {
            @Override
            public void onOAIDGetComplete(@NonNull String oaid) {
                fetching = false;
                LogUtils2.log("OAidHelper", "startGetTime = " + startTime + "... endTime = " + System.currentTimeMillis());
                // Results arriving more than 2 seconds after the request are treated as a failure
                if (!TextUtils.isEmpty(oaid) && System.currentTimeMillis() - startTime <= 2000L) {
                    // An all-zero OAID is treated as unsupported
                    if ("00000000-0000-0000-0000-000000000000".equals(oaid)) {
                        setNotSupported();
                        if (callback != null) {
                            callback.onFailure(new Exception("OAID获取的数据格式错误"));
                        }
                    } else {
                        // Qualified with the outer class because the callback parameter named oaid
                        // shadows the field.
                        DeviceIdProviderBase.this.oaid = oaid;
                        // 把OAID缓存到本地
                        LocalStore.getInstance().putString("oaid", oaid);
                        if (callback != null) {
                            callback.onIdObtained(getName(), oaid);
                        }
                    }
                } else {
                    setNotSupported();
                    if (callback != null) {
                        callback.onFailure(new Exception("OAID获取到为空"));
                    }
                }
            }

            @Override
            public void onOAIDGetError(@NonNull Exception e) {
                fetching = false;
                setNotSupported();
                if (callback != null) {
                    callback.onFailure(new Exception("获取异常"));
                }
            }
        });
    }


    @Override
    public void fetch(Context context, IdCallback idCallback) {
        // An empty cache starts requestOaid even if a request is already running; the two cached
        // branches call idCallback without a null check, so it must be non-null there.
        if (TextUtils.isEmpty(oaid)) {
            requestOaid(context, idCallback);
        } else if (notSupported.equals(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            idCallback.onFailure(new Exception("不支持OAID"));
        } else {
            idCallback.onIdObtained(this.getName(), oaid);
        }
    }

    @Override
    public String getName() {
        return "oaid";
    }

    private static class SingletonHolder {
        private static final DeviceIdProviderBase INSTANCE = new DeviceIdProviderBase();

        public static DeviceIdProviderBase getInstance() {
            return DeviceIdProviderBase.SingletonHolder.INSTANCE;
        }
    }

    /**
     * Starts a callback-less request only when nothing is cached and none is running, then returns
     * the value cached right now; unless doGet completes inside requestOaid, the first call
     * returns an empty string.
     */
    public String getOaid(Context context) {
        String result;
        if (TextUtils.isEmpty(oaid) && !fetching) {
            requestOaid(context, null);
        }
        if (notSupported.equals(oaid) || oaid == null || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            result = "";
        }else{
            result = oaid;
        }
        LogUtils2.log("OAidHelper", "oaid=" + result);
        return result;

    }
}
