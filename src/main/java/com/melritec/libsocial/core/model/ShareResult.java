package com.melritec.libsocial.core.model;

/**
 * Outcome of one share handed back to a share-state listener: state 0 is success, 1 cancel,
 * 2 failure; respJson carries the platform's raw answer when it gives one.
 */
public class ShareResult {
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_CANCEL = 1;
    public static final int STATE_FAIL = 2;

    public final int state;
    public String respJson;

    public ShareResult(int state) {
        this.state = state;
    }
}
