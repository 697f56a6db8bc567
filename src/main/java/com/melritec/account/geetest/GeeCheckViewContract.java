/*
 * Contract for a verification view: show a check for a scene and captcha id, dismiss it, release
 * it, and verify a one-pass key with extra data.
 */
package com.melritec.account.geetest;

import android.app.Activity;

public interface GeeCheckViewContract {
    void show(
            Activity activity, String scene, String captchaId, int strict,
            GeeCheckCallback callback
    );

    void dismiss();

    void onDestroy();

    void verifyWithCallback(
            String onePassKey, String extra,
            VerifyResultCallback callback
    );
}
