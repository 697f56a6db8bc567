/*
 * Package-private callback with a plain success and a coded failure.
 */
package com.melritec.account.geetest;

interface GeeTestResultCallback {

    void onSuccess();

    void onFailed(String errorCode, String errorMessage);
}
