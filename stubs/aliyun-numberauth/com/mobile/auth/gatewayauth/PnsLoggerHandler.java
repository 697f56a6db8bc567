// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth;

/** Receives the SDK's log lines. */
public interface PnsLoggerHandler {
    void verbose(String msg);

    void debug(String msg);

    void info(String msg);

    void warning(String msg);

    void error(String msg);

    void monitor(String msg);
}
