/*
 * Callback for the logout request that SettingActivity queues; success and failure both only hide
 * that activity's progress indicator, and navigation happens elsewhere.
 */
package com.melritec.account.mvp.ui.activity;

import callback.RequestCallback2;

class LogoutCallback implements RequestCallback2<Object> {

    final SettingActivity activity;

    LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReqFailed(int code, String msg) {
        activity.dismissProgress();
    }

    @Override
    public void onReqSuccess(Object data) {
        activity.dismissProgress();
    }
}
