/*
 * Sets up and drives the cloud push service. initPush passes the app key and secret to
 * PushServiceFactory.init. setupPush then configures the service from getCloudPushService: log
 * level, small and large icons, device registration, the notification group and channel on Android
 * O and later, a custom notification style, and finally each vendor push channel.
 * reportDeviceStatusWithCallback tells the server whether this device id is registered, and
 * addColdStartParam tags links opened from notifications. The class keeps no state of its own;
 * everything lives in the SDK and in system services.
 */
package com.melritec.common.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.HonorRegister;
import com.alibaba.sdk.android.push.IPushPermissionCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification;
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.melritec.common.R;
import com.melritec.common.global.entity.MessageDevice;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.IMiPushService;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.StatusBarUtils;

import app.account.AppPreferences;
import app.model.ApiService;
import callback.RequestCallback2;

import appcontext.AppContextHolder;

/**
 * 推送初始化
 */
public class PushHelper {

    private final static String TAG = "j";

    /**
     * The same id creates the channel group and assigns the channel to it in setupPush.
     */
    public static final String DEFAULT_GROUP_ID = "melritecGroup";

    /**
     * 添加 is_cold_start 参数
     *
     * @param link        原有的link
     * @param coldStartVa 是否是在冷启动抛出打开信息的
     */
    public static String addColdStartParam(String link, boolean coldStartVa) {
        // Null or empty links are returned unchanged.
        if (TextUtils.isEmpty(link)) {
            return link;
        }
        StringBuilder sb = new StringBuilder(link);
        // This is a plain substring check: a link that already carries is_cold_start= is left
        // alone, so repeated calls add the parameter only once.
        if (!link.contains("is_cold_start=")) {
            // The separator is "?" when the link has no query and "&" otherwise. For example, with
            // coldStartVa false, "a/b?x=1" becomes "a/b?x=1&is_cold_start=false"; with true, "a/b"
            // becomes "a/b?is_cold_start=true".
            if (!link.contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            link = sb.append("is_cold_start").append("=").append(coldStartVa).toString();
        }
        return link;
    }

    /**
     * True for debug builds or when the stored push-log preference is on; setupPush uses it to
     * raise the SDK log level.
     */
    public static boolean isDebugMode() {
        return DebugConfig.isDebug || AppPreferences.isAliyunPushLog();
    }

    public static String getDeviceId2() {
        // The id comes from the cloud push service; reportDeviceStatusWithCallback sends nothing
        // when it is null or empty.
        return PushServiceFactory.getCloudPushService().getDeviceId();
    }

    /**
     * 获取消息中心的资源Id
     */
    public static int getNotificationIcon() {
        // The small push icon is chosen only when the remote flag is on and StatusBarUtils reports
        // a small icon as required or preferred; otherwise the logo icon is used. setupPush
        // applies the result to both the SDK's fallback style and the custom notification.
        if (RemoteFeatureConfig.INSTANCE.isPushSmallIconEnabled() && (StatusBarUtils.isSmallIconRequired() || StatusBarUtils.isSmallIconPreferred())) {
            return R.mipmap.lb_push_small_notification;
        }
        return R.mipmap.logo_notification;
    }

    /**
     * 初始化阿里推送
     */
    public static void initPush(String aliPushAppId, String aliPushAppSecret) {
        // Binds the SDK to the application from AppContextHolder, not to any activity, using the
        // given key and secret.
        PushInitConfig initConfig = new PushInitConfig.Builder()
                .application(AppContextHolder.getApplication())
                .appKey(aliPushAppId)
                .appSecret(aliPushAppSecret)
                .build();
        PushServiceFactory.init(initConfig);
    }

    /**
     * Each vendor registration runs in order; an exception in one does not skip the vendors after it.
     */
    private static void registerVendors(Context context, String miPushAppId, String miPushAppKey, String gcmPushAppId, String gcmPushAppKey, String gcmPushProjectId, String gcmPushSenderId, String oppoPushKey, String oppoPushSecret) {
        try {
            // The IMiPushService implementation is fetched through the router; a failed lookup or
            // cast is caught like any other vendor error.
            try {
                ((IMiPushService) RouterTable.INSTANCE.miPushServiceRoute().build().navigation()).register(context, miPushAppId, miPushAppKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Three of these registrations use AppContextHolder's application instead of the
                // passed context.
                HuaWeiRegister.register(AppContextHolder.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                OppoRegister.register(context, oppoPushKey, oppoPushSecret);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                VivoRegister.register(AppContextHolder.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                HonorRegister.register(AppContextHolder.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                GcmRegister.register(context, gcmPushAppId, gcmPushAppKey, gcmPushProjectId, gcmPushSenderId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(String text) {
        isDebugMode();
    }

    //注册消息设备状态
    public static void reportDeviceStatus(int status) {
        // Fire-and-forget form: no callback is given, so completion is not observed.
        reportDeviceStatusWithCallback(status, null);
    }

    //注册消息设备状态
    public static void reportDeviceStatusWithCallback(int status, final DeviceStatusCallback callback) {
        String deviceId = getDeviceId2();
        log("device_id:" + deviceId);
        // Nothing is sent when the device id is empty or the account service reports no visible
        // account; the callback still completes immediately.
        if (TextUtils.isEmpty(deviceId) || !RouterTable.INSTANCE.accountServiceRoute().build().navigation().isVisibleAccount()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // Status 0 unregisters this device id; any other value, negatives included, registers it.
        if (status == 0) {
            // Success and failure both call onComplete, so the callback marks the end of the
            // request, not its success.
            ApiService.api.unregisterMessageDevice(deviceId).enqueue(new RequestCallback2<String>() {
                @Override
                public void onReqSuccess(String response) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppContextHolder.getApplication());
            // Registration also sends whether app notifications are enabled, as 1 or 0, read at
            // call time.
            int enableStatus = notificationManagerCompat.areNotificationsEnabled() ? 1 : 0;
            ApiService.api.registerMessageDevice(enableStatus, deviceId).enqueue(new RequestCallback2<MessageDevice>() {
                @Override
                public void onReqSuccess(MessageDevice response) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onReqFailed(int code, String msg) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        }
    }

    /**
     * Only registerVendors uses the passed context; everything else works on the shared
     * CloudPushService and the application from AppContextHolder.
     */
    public static void setupPush(Context context, String channelName, String miPushAppId, String miPushAppKey, String gcmPushAppId, String gcmPushAppKey, String gcmPushProjectId, String gcmPushSenderId, String oppoPushKey, String oppoPushSecret) {

        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();

        // 开启工程调试日志,线上版本请最好做成开关
        if (isDebugMode()) {
            // Outside debug mode, the SDK keeps its default log level.
            cloudPushService.setLogLevel(CloudPushService.LOG_DEBUG);
        }
        // 阿里云离线通知样式的支持（华为/小米等推送下发的保底UI样式）
        cloudPushService.setNotificationSmallIcon(getNotificationIcon());
        // The large icon always uses the logo resource, whatever the small icon is; a null
        // drawable leaves the large icon unset.
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getApplication(), R.mipmap.logo_notification);
        if (null != drawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            cloudPushService.setNotificationLargeIcon(bitmap);
        }
        // Neither outcome retries or changes state; both only hand a message to log.
        cloudPushService.register(AppContextHolder.getApplication(), new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                PushHelper.log("init cloudchannel success" + " response:" + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                PushHelper.log("init cloudchannel failed -- errorcode:" + errorCode
                        + " -- errorMessage:" + errorMessage);
            }
        });
        // Notification channels and groups exist only from Android O (API 26); older versions skip
        // this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) AppContextHolder.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // The group is created first so that the channel's setGroup below refers to an
            // existing group.
            mNotificationManager.createNotificationChannelGroup(NotificationGroupFactory.create(DEFAULT_GROUP_ID, "melritecChannelGroup"));

            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = channelName;
            // 用户可以看到的通知渠道的描述
            String description = "";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel with an id that already exists updates it rather than adding a
            // second one, so setupPush can run again.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(false);
            mChannel.setGroup(DEFAULT_GROUP_ID);
            //最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);
        }

        //应用在前台时，不弹出通知到通知栏
        BasicCustomPushNotification notification = new BasicCustomPushNotification();
        notification.setStatusBarDrawable(getNotificationIcon());
        notification.setRemindType(16);
        notification.setNotificationFlags(0);
        notification.setServerOptionFirst(true);
        notification.setBuildWhenAppInForeground(false);
        // Installs the style in the SDK's shared CustomNotificationBuilder under id 1.
        CustomNotificationBuilder.getInstance().setCustomNotification(1, notification);
        // Vendor registration comes last, after cloud channel registration has started and the
        // notification style is in place.
        registerVendors(context, miPushAppId, miPushAppKey, gcmPushAppId, gcmPushAppKey, gcmPushProjectId, gcmPushSenderId, oppoPushKey, oppoPushSecret);
    }

    /*
     * 申请通知权限弹窗
     * */
    public static void requestPermission(final Activity activity, int requestCode, final IPushPermissionCallback callback) {
        // Delegates the prompt to the SDK; the outcome arrives through callback, and requestCode
        // goes along with the request.
        PushServiceFactory.getCloudPushService().requestNotificationPermission(activity, requestCode, callback);
    }

    /**
     * reportDeviceStatusWithCallback calls onComplete when its request ends, whether it succeeded,
     * failed or was skipped.
     */
    public interface DeviceStatusCallback {

        void onComplete();
    }
}
