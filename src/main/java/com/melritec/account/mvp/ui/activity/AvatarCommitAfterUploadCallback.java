/*
 * Handles the server's reply after an uploaded avatar URL is saved. It reports the outcome to the
 * activity held by the AvatarUploadCallback that created it.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.common.utils.ToastUtils;

class AvatarCommitAfterUploadCallback implements RequestCallback2<Object> {

    final AvatarUploadCallback uploadCallback;

    AvatarCommitAfterUploadCallback(AvatarUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onReqFailed(int code, String message) {
        // An empty message shows no toast, but the progress dialog is still dismissed.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTopToastText(message);
        }
        uploadCallback.activity.dismissProgress();
        // A null argument tells the activity that no avatar was committed.
        uploadCallback.activity.onAvatarCommitted(null);
    }

    @Override
    public void onReqSuccess(Object bakData) {
        // Passes the local cropped image Uri kept by the upload callback, not the server URL.
        uploadCallback.activity.onAvatarUploaded(uploadCallback.uri);
        uploadCallback.activity.onAvatarUpdated();
        ToastUtils.showTopToastSimpleRes(R.string.account_avatar_modify_success);
        uploadCallback.activity.dismissProgress();
    }
}
