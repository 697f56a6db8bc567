// Stand-in for Meizu push (com.meizu.flyme.internet:push-internal), which no registry serves; no Meizu push service answers on this device.
package com.meizu.cloud.pushsdk.platform.message;

/** Answer to a notification-switch change. */
public class SwitchStatus extends BasicPushStatus {
    private String pushId;
    private boolean switchNotificationMessage;

    public String getPushId() {
        return pushId;
    }

    public boolean isSwitchNotificationMessage() {
        return switchNotificationMessage;
    }
}
