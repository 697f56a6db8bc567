// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth;

/** The SDK's logging switch. */
public class PnsReporter {
    private boolean loggerEnable;
    private PnsLoggerHandler handler;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setLoggerHandler(PnsLoggerHandler handler) {
        this.handler = handler;
    }

    void log(String msg) {
        if (loggerEnable && handler != null) handler.info(msg);
    }
}
