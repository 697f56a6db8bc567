// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.mcssdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * The push client. It keeps the app key, secret, register id and push callback it is given;
 * push itself is not supported here, so nothing is registered and no callback is ever told anything.
 */
public class PushService {
    private static final PushService INSTANCE = new PushService();
    private String appKey;
    private String appSecret;
    private String registerId;
    private Object pushCallback;

    public static PushService getInstance() {
        return INSTANCE;
    }

    public static int getSDKVersionCode() {
        return 0;
    }

    public static String getSDKVersionName() {
        return "";
    }

    public void init(Context context, boolean debug) {
    }

    /** False: the device has no HeyTap push client. */
    public boolean isSupportPushByClient(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, JSONObject extras, Object callback) {
        setAppKeySecret(appKey, appSecret);
        this.pushCallback = callback;
    }

    public void unRegister(Context context, String appKey, String appSecret, JSONObject extras, Object callback) {
        registerId = null;
    }

    public void unRegister(JSONObject extras) {
        registerId = null;
    }

    public void setAppKeySecret(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setRegisterID(String registerId) {
        this.registerId = registerId;
    }

    public String getRegisterID() {
        return registerId;
    }

    public void getRegister(JSONObject extras) {
    }

    public void setPushCallback(Object callback) {
        this.pushCallback = callback;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPushCallback() {
        return (T) pushCallback;
    }

    public void pausePush(JSONObject extras) {
    }

    public void resumePush(JSONObject extras) {
    }

    public void getPushStatus() {
    }

    public void getNotificationStatus(JSONObject extras) {
    }

    public void setNotificationType(int type, JSONObject extras) {
    }

    public void clearNotificationType(JSONObject extras) {
    }

    public void clearNotifications(JSONObject extras) {
    }

    public void cancelNotification(JSONObject extras) {
    }

    public void openNotificationSettings(JSONObject extras) {
    }

    public void setPushTime(List<Integer> weekDays, int startHour, int startMinute, int endHour, int endMinute, JSONObject extras) {
    }

    public void requestNotificationPermission() {
    }

    public void requestNotificationAdvance(Activity activity, Object callback, int requestCode) {
    }

    public void clearNotificationAdvanceCallback() {
    }

    public void enableAppNotificationSwitch(Object callback) {
    }

    public void disableAppNotificationSwitch(Object callback) {
    }

    public void getAppNotificationSwitch(Object callback) {
    }

    /** The HeyTap push client's package: none is installed. */
    public String getMcsPackageName(Context context) {
        return null;
    }

    public String getReceiveSdkAction(Context context) {
        return null;
    }

    public int getPushVersionCode() {
        return 0;
    }

    public String getPushVersionName() {
        return "";
    }
}
