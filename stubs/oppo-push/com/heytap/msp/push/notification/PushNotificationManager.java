// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.msp.push.notification;

/** The push client's notification manager; it has no notifications to manage here. */
public final class PushNotificationManager {
    private static final PushNotificationManager INSTANCE = new PushNotificationManager();

    public static PushNotificationManager getInstance() {
        return INSTANCE;
    }
}
