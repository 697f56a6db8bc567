/*
 * A process-wide singleton that reads Settings.Secure.ANDROID_ID once and caches it. It returns ""
 * when the read throws, yields null, or yields one fixed value that is treated as having no ID.
 */
package com.melritec.core.deviceid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

public class AndroidIdUtils {

    private AndroidIdUtils() {
    }

    public static AndroidIdUtils getInstance() {
        return AndroidIdUtils.InstanceHolder.get();
    }

    private boolean loaded = false;
    private String androidId = "";

    @SuppressLint("HardwareIds")
    public String getAndroidId(Application application) {
        // The read happens only on the first call. Later calls return the cached value even when
        // it is empty, and ignore the application argument.
        if (!loaded) {
            String id = null;
            try {
                id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            if ("9774d56d682e549c".equals(id)) {
                androidId = "";
            } else {
                androidId = id == null ? "" : id;
            }
            loaded = true;
        }
        return androidId != null ? androidId : "";
    }

    private static class InstanceHolder {
        private static final AndroidIdUtils instance = new AndroidIdUtils();

        static AndroidIdUtils get() {
            return instance;
        }
    }
}
