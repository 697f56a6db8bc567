/*
 * Upload callback for a video's PNG thumbnail, created by FileUploadCallback with the partly built
 * reply object. Success submits VideoThumbnailSuccessTask to the IO executor and reports tracker
 * code "200". Failure posts a main-thread step that hides loading and fails the callback with the
 * upload-fail text and code -2, then reports code "400" with the message. Both tracker events
 * carry the PNG byte count, the dimension text and the milliseconds since startTimeMillis.
 */
package com.melritec.common.webview;

import android.graphics.Bitmap;

import appcontext.AppContextHolder;

import com.melritec.common.R;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

class VideoThumbnailUploadCallback implements UploadHelper.UploadCallback {
    /**
     * The thumbnail bitmap, read later by VideoThumbnailSuccessTask to build the base64 preview.
     */
    final Bitmap bitmap;
    final JSONObject object;
    final CompletionHandler callback;
    final FileUploadCallback fileCallback;
    final String sizeText;
    final String dimensionText;
    final long startTimeMillis;

    VideoThumbnailUploadCallback(FileUploadCallback fileCallback, Bitmap bitmap, JSONObject object, CompletionHandler callback, String sizeText, String dimensionText, long startTimeMillis) {
        this.fileCallback = fileCallback;
        this.bitmap = bitmap;
        this.object = object;
        this.callback = callback;
        this.sizeText = sizeText;
        this.dimensionText = dimensionText;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onUrlReady(UploadUrl url) {
        TaskExecutor.ioExecutor.submit(new VideoThumbnailSuccessTask(this, url));
        // Tracking is sent right after the task is submitted, so it does not wait for the preview
        // or the reply.
        LbTrackerManager.reportVideoLoad("200", this.sizeText, null, this.dimensionText, null, (System.currentTimeMillis() - this.startTimeMillis) + "", "上传视频缩略图成功");
    }

    /**
     * Thumbnail progress is not sent to the page; only the main file's progress is, through
     * FileUploadCallback.
     */
    @Override
    public void onProgress(long current, long total, int progress, String key) {
    }

    @Override
    public void onError(String message) {
        // The failure reply is run on the main thread, like the success reply in
        // VideoThumbnailSuccessTask.
        TaskExecutor.runOnMainThread(() -> onThumbnailUploadFailed(callback));
        LbTrackerManager.reportVideoLoad("400", this.sizeText, null, this.dimensionText, null, (System.currentTimeMillis() - this.startTimeMillis) + "", "上传视频缩略图失败:"+message);
    }

    private void onThumbnailUploadFailed(CompletionHandler callback) {
        this.fileCallback.api.hideLoading();
        this.fileCallback.api.handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_upload_fail), -2);
        LogUtils2.info("uploadFile", "onReqFailed");
    }
}
