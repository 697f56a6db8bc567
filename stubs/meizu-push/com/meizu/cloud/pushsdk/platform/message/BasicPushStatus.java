// Stand-in for Meizu push (com.meizu.flyme.internet:push-internal), which no registry serves; no Meizu push service answers on this device.
package com.meizu.cloud.pushsdk.platform.message;

/** Code ("200" is success) and message of a push-service answer. */
public class BasicPushStatus {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
