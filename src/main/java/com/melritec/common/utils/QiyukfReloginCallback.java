/*
 * Continues a login after the logout started by failure code 702. On success it calls
 * QiyukfHelper.relogin with the original callback and token, and logout errors go straight to that
 * callback.
 */
package com.melritec.common.utils;

import com.qiyukf.nimlib.sdk.RequestCallback;

class QiyukfReloginCallback implements RequestCallback {
    final QiyukfLoginCallback loginCallback;

    QiyukfReloginCallback(QiyukfLoginCallback loginCallback) {

        this.loginCallback = loginCallback;
    }

    @Override
    public void onException(Throwable exception) {
        if (loginCallback.callback != null) {
            loginCallback.callback.onException(exception);
        }
    }

    @Override
    public void onFailed(int code) {
        if (loginCallback.callback != null) {
            loginCallback.callback.onFailed(code);
        }
    }

    @Override
    public void onSuccess(Object param) {
        // The original caller's callback, not this one, receives the relogin result.
        QiyukfHelper.relogin(loginCallback.callback, loginCallback.authToken);
    }
}
