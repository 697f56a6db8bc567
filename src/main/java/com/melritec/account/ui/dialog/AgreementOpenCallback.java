/*
 * Handles the response to AccountAgreementDialog's recordAgreement request. On success it tracks
 * the open action, dismisses the dialog and removes the "agreement" fence.
 */
package com.melritec.account.ui.dialog;

import callback.RequestCallback2;

import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.utils.track.EventTracker;

class AgreementOpenCallback implements RequestCallback2<Object> {

    final AccountAgreementDialog dialog;

    AgreementOpenCallback(AccountAgreementDialog agreementDialog) {
        dialog = agreementDialog;
    }

    @Override
    public void onReqSuccess(Object o) {
        EventTracker.trackPopup("协议弹窗","全局","打开","");
        dialog.dismiss();
        DialogManager.getInstance().removeTopFence("agreement");

    }

    @Override
    public void onReqFailed(int errorCode, String message) {

    }
}
