// Stand-in for Geetest captcha v4 (com.geetest.captcha), which no registry serves; it answers as a device without the captcha service.
package com.geetest.captcha;

import android.app.Dialog;
import android.content.Context;

/** Runs a Geetest captcha; here it cannot be shown, so every verification fails. */
public class GTCaptcha4Client {
    private OnFailureListener failureListener;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public void verifyWithCaptcha() {
        if (failureListener != null) {
            failureListener.onFailure("{\"code\":\"-14460\",\"msg\":\"captcha service is not available on this device\"}");
        }
    }

    public void destroy() {
        failureListener = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnDialogShowListener {
        void actionBeforeDialogShow(Dialog dialog);

        void actionAfterDialogShow(Dialog dialog);

        void onDialogFocusChanged(Dialog dialog, boolean hasFocus);
    }
}
