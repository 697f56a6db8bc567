/*
 * Wraps a platform's error code and message as a checked exception, created only through the make
 * factories.
 */
package com.melritec.libsocial.core.exception;

/**
 * The error a social platform reports: a code and a message.
 */
public class SocialError extends Exception {
    private final int code;
    private final String msg;

    private SocialError(int code, String msg) {
        // Passing msg to the superclass keeps getMessage the same as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public static SocialError make(int code, String msg) {
        return new SocialError(code, msg);
    }

    public static SocialError make(String msg) {
        // Without a platform code, the code is set to -1.
        return new SocialError(-1, msg);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "SocialError{code=" + code + ", msg='" + msg + "'}";
    }
}
