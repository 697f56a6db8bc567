/*
 * Every sync method sends key and value through AccountApi's updateAccountSetting. The
 * fire-and-forget methods go through syncSetting and only log failures. The methods with a
 * callback forward the server's success or failure to the caller.
 */
package com.melritec.account.utils;

import app.account.api.AccountApi;
import callback.RequestCallback2;

import com.melritec.core.uitls.LogUtils2;

/**
 * 把账户设置同步到服务端（/v1/account/update_setting，key + value）。
 * 开关类设置以 "YES" / "NO" 发送；本地值由调用方自行保存，同步失败只记日志。
 */
public final class RequestHelper {

    private static final String TAG = "RequestHelper";

    private RequestHelper() {
    }

    /**
     * The request is queued and the method returns at once; success is ignored and failure is only
     * logged by LogCallback.
     */
    public static void syncSetting(String key, String value) {
        AccountApi.api.updateAccountSetting(key, value).enqueue(new LogCallback(key));
    }

    /**
     * Same as syncSetting under another name.
     */
    public static void sendRequest(String key, String value) {
        syncSetting(key, value);
    }

    public static void syncBooleanSetting(String key, boolean value) {
        syncSetting(key, yesNo(value));
    }

    /**
     * updateSwitch and sendFlag are both aliases of syncBooleanSetting: true is sent as "YES" and
     * false as "NO".
     */
    public static void updateSwitch(String key, boolean on) {
        syncBooleanSetting(key, on);
    }

    public static void sendFlag(String key, boolean on) {
        syncBooleanSetting(key, on);
    }

    /**
     * 同步开关并把服务端结果交给 callback（调用方据此决定是否保存本地值）。
     */
    public static void updateSwitchWithCallback(String key, boolean on, RequestCallback2<Object> callback) {
        // The wrapper passes the server's String result on to a callback typed with Object, and
        // passes failure codes and messages through unchanged.
        AccountApi.api.updateAccountSetting(key, yesNo(on)).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                callback.onReqSuccess(result);
            }

            @Override
            public void onReqFailed(int code, String message) {
                callback.onReqFailed(code, message);
            }
        });
    }

    /**
     * 同步一项设置（如 lang）并把结果交给 callback。
     */
    public static void updateSetting(String key, String value, RequestCallback2<Object> callback) {
        AccountApi.api.updateAccountSetting(key, value).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String result) {
                callback.onReqSuccess(result);
            }

            @Override
            public void onReqFailed(int code, String message) {
                callback.onReqFailed(code, message);
            }
        });
    }

    /**
     * This is package-private, so classes in this package can build the same "YES"/"NO" value.
     */
    static String yesNo(boolean value) {
        return value ? "YES" : "NO";
    }

    /**
     * The key is kept only so a failed sync can be told apart in the log.
     */
    private static final class LogCallback implements RequestCallback2<String> {
        private final String key;

        LogCallback(String key) {
            this.key = key;
        }

        @Override
        public void onReqSuccess(String result) {
        }

        @Override
        public void onReqFailed(int code, String message) {
            LogUtils2.i(TAG, "sync " + key + " failed: " + code + " " + message);
        }
    }
}
