// Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push), which no registry serves; it answers as a device without the push service.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/** The push channel of the app. */
public interface CloudPushService {
    int LOG_ERROR = 0;
    int LOG_INFO = 1;
    int LOG_DEBUG = 2;

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void setLogLevel(int logLevel);

    void setNotificationSmallIcon(int iconId);

    void setNotificationLargeIcon(Bitmap icon);

    void requestNotificationPermission(Activity activity, int requestCode, IPushPermissionCallback callback);
}
