/*
 * Receives one-click login results: onSuccess and onFailure must be implemented, while the page,
 * click, cancel and destroy events default to doing nothing.
 */
package com.melritec.account.geetest;

import android.app.Activity;

/**
 * Callbacks of the one-click login flow.
 */
public interface GeeTestCallback {

    void onSuccess(String token);
    void onFailure(String errorCode, String errorMessage);

    default void onLoginPageShown(Activity activity) {
    }

    default void onOtherLoginClicked() {
    }
    default void onPrivacyClicked() {
    }

    default void onUserCancel() {
    }

    default void onLoginPageDestroyed(Activity activity) {
    }

}
