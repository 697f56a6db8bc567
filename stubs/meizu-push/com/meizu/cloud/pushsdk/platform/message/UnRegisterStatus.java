// Stand-in for Meizu push (com.meizu.flyme.internet:push-internal), which no registry serves; no Meizu push service answers on this device.
package com.meizu.cloud.pushsdk.platform.message;

/** Answer to an unregistration. */
public class UnRegisterStatus extends BasicPushStatus {
    private boolean isUnRegisterSuccess;

    public boolean isUnRegisterSuccess() {
        return isUnRegisterSuccess;
    }
}
