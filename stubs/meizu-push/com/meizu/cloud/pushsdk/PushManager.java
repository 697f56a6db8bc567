// Stand-in for Meizu push (com.meizu.flyme.internet:push-internal), which no registry serves; no Meizu push service answers on this device.
package com.meizu.cloud.pushsdk;

import android.content.Context;

/** Meizu push's entry points: registration and switches are taken and never answered; no push id. */
public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }

    public static String getPushId(Context context) {
        return null;
    }

    public static void checkPush(Context context, String appId, String appKey, String pushId) {
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean switcher) {
    }
}
