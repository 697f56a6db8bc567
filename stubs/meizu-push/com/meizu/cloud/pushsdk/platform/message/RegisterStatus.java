// Stand-in for Meizu push (com.meizu.flyme.internet:push-internal), which no registry serves; no Meizu push service answers on this device.
package com.meizu.cloud.pushsdk.platform.message;

/** Answer to a registration: the push id. */
public class RegisterStatus extends BasicPushStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

}
