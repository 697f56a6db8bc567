/*
 * Upload callback for a bitmap. Progress goes to the page under "signatureImage". Success hides
 * loading and hands the url to ImageUploadTask on the IO executor, which makes the base64 preview
 * and reply. An error hides loading and fails the callback with the generic upload-fail text.
 */
package com.melritec.common.webview;

import android.graphics.Bitmap;

import appcontext.AppContextHolder;

import com.melritec.common.R;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.core.concurrent.TaskExecutor;

import wendu.dsbridge.CompletionHandler;

class ThumbnailUploadCallback implements UploadHelper.UploadCallback {
    final LBJsApi api;
    final Bitmap bitmap;
    final CompletionHandler callback;

    ThumbnailUploadCallback(LBJsApi api, Bitmap bitmap, CompletionHandler callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void onUrlReady(UploadUrl url) {
        this.api.hideLoading();
        // Loading is hidden before the preview is built, so the page may see loading end slightly
        // before the reply arrives.
        TaskExecutor.ioExecutor.submit(new ImageUploadTask(this, url));
    }

    @Override
    public void onProgress(long current, long total, int progress, String key) {
        LBJsApi.notifyProgress(this.api, "signatureImage", progress);
    }

    @Override
    public void onError(String message) {
        this.api.hideLoading();
        this.api.handlerFail(this.callback, AppContextHolder.getContext().getString(R.string.common_upload_fail));
    }
}
