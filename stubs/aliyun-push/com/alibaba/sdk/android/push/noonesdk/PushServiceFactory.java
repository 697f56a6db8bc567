// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push.noonesdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.IPushPermissionCallback;

/** Hands out the push service; on this device registration fails and there is no device id. */
public class PushServiceFactory {
    private static final String TAG = "AliPush";
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) callback.onFailed("-1", "push service is not available on this device");
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        // The log level and both notification icons are ignored here, unlike the real service,
        // which applies them.
        @Override
        public void setLogLevel(int logLevel) {
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
        }

        @Override
        public void setNotificationLargeIcon(Bitmap icon) {
        }

        @Override
        public void requestNotificationPermission(Activity activity, int requestCode, IPushPermissionCallback callback) {
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
            }
            if (callback != null) callback.onResult(NotificationManagerCompat.from(activity).areNotificationsEnabled());
        }
    };

    /**
     * Only logs; the config is ignored, where the real SDK starts the push channel with it.
     */
    public static void init(PushInitConfig config) {
        Log.i(TAG, "push service is not available on this device");
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
