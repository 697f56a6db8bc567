/*
 * Receives a dialog verification result: success with uid, error, or cancel.
 */
package com.melritec.account.geetest;

public interface GeeCheckCallback {

    void onSuccess(String uid);

    void onError(String code, String msg, boolean shouldHandleError);

    void onCancel();
}
