/*
 * Second step of the camera or gallery avatar flow. When the image upload finishes, it reads the
 * "url" field from the response, sends it to AccountApi.updateAvatar tied to the activity's
 * lifecycle, and passes itself to AvatarCommitAfterUploadCallback. That callback then reaches the
 * activity and the local Uri through this object.
 */
package com.melritec.account.mvp.ui.activity;

import android.net.Uri;

import com.melritec.account.R;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.JsonHolder;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;

import org.json.JSONObject;

import app.account.api.AccountApi;

class AvatarUploadCallback implements ImageUploadUtils.UploadCallback {
    final BaseAvatarSelectActivity activity;
    final Uri uri;

    AvatarUploadCallback(BaseAvatarSelectActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Upload progress is ignored; the progress dialog opened by uploadAvatar stays until success
     * or failure.
     */
    @Override
    public void onProgress(JSONObject bakResp, long bakRecvData, long bakTotalData, int bakPercent) {

    }

    @Override
    public void onFail() {
        // The toast is posted to the main thread, while dismissProgress is called directly.
        TaskExecutor.runOnMainThread(() -> ToastUtils.showErrorToastRes(R.string.common_upload_img_fail));
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // A response with no "url" value counts as a failed upload, and nothing is sent to the
        // server.
        Object objAvatarUrl = JsonHolder.INSTANCE.readValue(jsonObject, "url");
        if (objAvatarUrl == null) {
            activity.dismissProgress();
            ToastUtils.showErrorToastRes(R.string.common_upload_img_fail);
            return;
        }
        String avatarUrl = objAvatarUrl.toString();
        AccountApi.api.updateAvatar(avatarUrl)
                .bindLifecycle(activity)
                .enqueue(new AvatarCommitAfterUploadCallback(this));
    }
}
