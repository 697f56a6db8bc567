/*
 * Receives the verify-token outcome; GeeCheckDialog passes the token with an empty key on success.
 */
package com.melritec.account.geetest;

public interface VerifyResultCallback {
    void onError(String errorCode, String errorMessage);
    void onSuccess(String token, String key);
}
