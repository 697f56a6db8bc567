/*
 * Wraps a caller's Qiyu login callback. It reports each outcome to the tracker and forwards it. On
 * failure code 702 it starts a logout, and QiyukfReloginCallback then logs in again with the kept
 * token.
 */
package com.melritec.common.utils;

import com.melritec.common.tracker.LbTrackerManager;
import com.qiyukf.nimlib.sdk.RequestCallback;

class QiyukfLoginCallback implements RequestCallback {
    final RequestCallback callback;
    /**
     * Kept so the login after logout can reuse the same token without a new request.
     */
    final String authToken;



    QiyukfLoginCallback(RequestCallback callback, String authToken) {
        this.callback = callback;
        this.authToken = authToken;
    }

    @Override
    public void onException(Throwable exception) {
        LbTrackerManager.reportInAppError("7", "2", "login:" + exception.getMessage());
        if (callback != null) {
            callback.onException(exception);
        }
    }

    @Override
    public void onFailed(int code) {
        LbTrackerManager.reportInAppError("7", code + "", "login:qiyukf login fail");
        // 702：先登出，再重新登录
        if (code == 702) {
            QiyukfHelper.logOut(new QiyukfReloginCallback(QiyukfLoginCallback.this));
        } else {
            // A null callback, as passed by fetchTokenAndLogin, means the outcome is only tracked.
            if (callback != null) {
                callback.onFailed(code);
            }
        }
    }

    @Override
    public void onSuccess(Object param) {
        LbTrackerManager.reportInAppError("7", "0", "login:qiyukf login success");
        if (callback != null) {
            callback.onSuccess(param);
        }
    }
}
