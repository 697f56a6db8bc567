/*
 * Static facade over the heytap push SDK that keeps no state of its own and mostly forwards each
 * call to the PushService singleton. Each overload without a JSONObject argument passes null
 * extras to its sibling, so both paths reach the same SDK method. A few calls go elsewhere.
 * bindAlias reports through PushStatistics, statisticMessage goes through StatUtil, and
 * getPushNotificationManager returns the SDK's notification manager singleton.
 */
package push;

import android.app.Activity;
import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.utils.StatUtil;

import java.util.List;

import org.json.JSONObject;

import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import com.heytap.msp.push.mode.MessageStat;
import com.heytap.msp.push.mode.DataMessage;

import jalbelia.PushStatistics;

public class PushManager {
    /**
     * Every other member is static, so an instance carries nothing.
     */
    public PushManager() {
    }

    public static void openNotificationSettings(JSONObject extras) {
        PushService.getInstance().openNotificationSettings(extras);
    }

    /**
     * Casting null to JSONObject selects the extras overload rather than recursing into this
     * no-argument method.
     */
    public static void pausePush() {
        pausePush((JSONObject)null);
    }

    /**
     * The extras reach the SDK as given, including the null sent by the no-argument overload.
     */
    public static void pausePush(JSONObject extras) {
        PushService.getInstance().pausePush(extras);
    }

    /**
     * Key, secret, extras and callback go to the singleton in one call, and this class stores none
     * of them.
     */
    public static void register(Context context, String appKey, String appSecret, JSONObject extras, ICallBackResultService callback) {
        PushService.getInstance().register(context, appKey, appSecret, extras, callback);
    }

    /**
     * Same as the five-argument register, with extras fixed to null.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        register(context, appKey, appSecret, (JSONObject)null, callback);
    }

    public static void requestNotificationAdvance(Activity activity, INotificationPermissionCallback callback, int requestCode) {
        PushService.getInstance().requestNotificationAdvance(activity, callback, requestCode);
    }

    /**
     * Deprecated here, this forwards to the SDK's parameterless permission request.
     */
    @Deprecated
    public static void requestNotificationPermission() {
        PushService.getInstance().requestNotificationPermission();
    }

    public static void resumePush() {
        resumePush((JSONObject)null);
    }

    public static void resumePush(JSONObject extras) {
        PushService.getInstance().resumePush(extras);
    }

    /**
     * Sets the key pair on the singleton without registering, while register passes its own pair
     * separately.
     */
    public static void setAppKeySecret(String appKey, String appSecret) {
        PushService.getInstance().setAppKeySecret(appKey, appSecret);
    }

    /**
     * Passes null extras, and the type int goes through without any check.
     */
    public static void setNotificationType(int type) {
        setNotificationType(type, (JSONObject)null);
    }

    public static void setNotificationType(int type, JSONObject extras) {
        PushService.getInstance().setNotificationType(type, extras);
    }

    public static void setPushCallback(ICallBackResultService callback) {
        PushService.getInstance().setPushCallback(callback);
    }

    /**
     * The day list and the four time values reach the SDK untouched, since this wrapper does no
     * range checks on hours or minutes.
     */
    public static void setPushTime(List<Integer> weekDays, int startHour, int startMinute, int endHour, int endMinute) {
        setPushTime(weekDays, startHour, startMinute, endHour, endMinute, (JSONObject)null);
    }

    public static void setPushTime(List<Integer> weekDays, int startHour, int startMinute, int endHour, int endMinute, JSONObject extras) {
        PushService.getInstance().setPushTime(weekDays, startHour, startMinute, endHour, endMinute, extras);
    }

    /**
     * The SDK method is spelled setRegisterID, and getRegisterId below calls getRegisterID.
     */
    public static void setRegisterId(String registerId) {
        PushService.getInstance().setRegisterID(registerId);
    }

    /**
     * Forwards context, content and executor to PushStatistics.reportMessageWithConfig, and makes
     * no PushService call here.
     */
    public static void bindAlias(Context context, String content, DataMessage executor) {
        PushStatistics.reportMessageWithConfig(context, content, executor);
    }

    /**
     * Sends message statistics through StatUtil directly, bypassing the PushService singleton.
     */
    @Deprecated
    public static void statisticMessage(Context context, List<MessageStat> messages) {
        StatUtil.statisticMessage(context, messages);
    }

    /**
     * Single-message variant of the list overload, also routed through StatUtil.
     */
    @Deprecated
    public static void statisticMessage(Context context, MessageStat message) {
        StatUtil.statisticMessage(context, message);
    }

    /**
     * Unregisters with null extras through the JSONObject overload below.
     */
    public static void unRegister() {
        unRegister((JSONObject)null);
    }

    /**
     * Unregister variant that takes credentials, the counterpart of the five-argument register.
     */
    public static void unRegister(Context context, String appKey, String appSecret, JSONObject extras, ICallBackResultService callback) {
        PushService.getInstance().unRegister(context, appKey, appSecret, extras, callback);
    }

    public static void unRegister(JSONObject extras) {
        PushService.getInstance().unRegister(extras);
    }

    public static void init(Context context, boolean debug) {
        PushService.getInstance().init(context, debug);
    }

    /**
     * Returns the SDK's answer directly with no caching, so each call queries the singleton again.
     */
    public static  boolean isSupportPushByClient(Context context) {
        return PushService.getInstance().isSupportPushByClient(context);
    }

    public static void openNotificationSettings() {
        openNotificationSettings((JSONObject)null);
    }

    public static void cancelNotification(JSONObject extras) {
        PushService.getInstance().cancelNotification(extras);
    }

    public static void clearNotificationAdvanceCallback() {
        PushService.getInstance().clearNotificationAdvanceCallback();
    }

    public static void clearNotificationType() {
        clearNotificationType((JSONObject)null);
    }

    public static void clearNotificationType(JSONObject extras) {
        PushService.getInstance().clearNotificationType(extras);
    }

    public static void clearNotifications() {
        clearNotifications((JSONObject)null);
    }

    public static void clearNotifications(JSONObject extras) {
        PushService.getInstance().clearNotifications(extras);
    }

    /**
     * Enabling and disabling differ only in the SDK method called, and both hand the callback over
     * unchanged.
     */
    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        PushService.getInstance().disableAppNotificationSwitch(callback);
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        PushService.getInstance().enableAppNotificationSwitch(callback);
    }

    /**
     * This method returns void, so the switch state can only arrive through the callback.
     */
    public static void getAppNotificationSwitch(IGetAppNotificationCallBackService callback) {
        PushService.getInstance().getAppNotificationSwitch(callback);
    }

    public static String getMcsPackageName(Context context) {
        return PushService.getInstance().getMcsPackageName(context);
    }

    public static void getNotificationStatus() {
        getNotificationStatus((JSONObject)null);
    }

    /**
     * Returns void, so no status can be read from this call's result.
     */
    public static void getNotificationStatus(JSONObject extras) {
        PushService.getInstance().getNotificationStatus(extras);
    }

    /**
     * Returns the singleton's current callback as it is.
     */
    public static ICallBackResultService getPushCallback() {
        return PushService.getInstance().getPushCallback();
    }

    /**
     * Skips PushService and returns the PushNotificationManager singleton from the SDK's
     * notification package.
     */
    public static com.heytap.msp.push.notification.PushNotificationManager getPushNotificationManager() {
        return com.heytap.msp.push.notification.PushNotificationManager.getInstance();
    }

    /**
     * Unlike the other status calls, this one takes no arguments and has no extras overload.
     */
    public static void getPushStatus() {
        PushService.getInstance().getPushStatus();
    }

    /**
     * Version of the push client reported by the singleton, in contrast to getSDKVersionCode,
     * which is static.
     */
    public static int getPushVersionCode() {
        return PushService.getInstance().getPushVersionCode();
    }

    public static String getPushVersionName() {
        return PushService.getInstance().getPushVersionName();
    }

    public static String getReceiveSdkAction(Context context) {
        return PushService.getInstance().getReceiveSdkAction(context);
    }

    public static void getRegister() {
        getRegister((JSONObject)null);
    }

    public static void getRegister(JSONObject extras) {
        PushService.getInstance().getRegister(extras);
    }

    public static String getRegisterId() {
        return PushService.getInstance().getRegisterID();
    }

    /**
     * Called statically on PushService without getInstance, unlike the instance calls above.
     */
    public static int getSDKVersionCode() {
        return PushService.getSDKVersionCode();
    }

    public static String getSDKVersionName() {
        return PushService.getSDKVersionName();
    }

}
