/*
 * Receives progress, success and error events for one file upload from UploadHelper. It turns them
 * into a JS callback reply, progress events for the page and calls to an optional resultListener.
 * On success it builds a JSON object with url, key, name, size and time. When uploadThumbnail is
 * set and a url came back, it moves to the IO executor to take a video frame and upload it as PNG
 * through VideoThumbnailUploadCallback, which finishes the reply. Otherwise it hides loading and
 * answers at once. filePath is read at success time for the file name and length.
 */
package com.melritec.common.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import appcontext.AppContextHolder;

import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.VideoSizeUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

class FileUploadCallback implements UploadHelper.UploadCallback {
    final LBJsApi api;
    /**
     * When true, upload progress is pushed to the page under the "uploadProgress" key.
     */
    final boolean showProgress;
    /**
     * Optional; each event is forwarded to it when it is non-null.
     */
    final UploadHelper.UploadResultListener resultListener;
    final String filePath;
    /**
     * Selects the video-thumbnail path on success. folder and objectName are used only for that
     * thumbnail upload.
     */
    final boolean uploadThumbnail;
    final String folder;
    final String objectName;
    final CompletionHandler callback;

    FileUploadCallback(LBJsApi api, boolean showProgress, UploadHelper.UploadResultListener resultListener, String filePath, boolean uploadThumbnail, String folder, String objectName, CompletionHandler callback) {
        this.api = api;
        this.showProgress = showProgress;
        this.resultListener = resultListener;
        this.filePath = filePath;
        this.uploadThumbnail = uploadThumbnail;
        this.folder = folder;
        this.objectName = objectName;
        this.callback = callback;
    }

    @Override
    public void onUrlReady(UploadUrl url) {
        if (this.showProgress) {
            // Progress is set to 100 on success, so the progress listener on the page ends at
            // full completion.
            LBJsApi.notifyProgress(this.api, "uploadProgress", 100);
        }

        if (this.resultListener != null) {
            this.resultListener.onSuccess(url);
        }

        JSONObject object = new JSONObject();
        // The fields are filled only when the key is non-empty; otherwise an empty object goes on
        // to the reply below.
        if (!TextUtils.isEmpty(url.key)) {
            try {
                object.put("url", url.url);
                object.put("key", url.key);
                object.put("name", FileUtils.getFileName(this.filePath));
                object.put("size", FileUtils.getFileLength(new File(this.filePath)));
                // time is in whole seconds; for example, 12345678 ms gives 12345.
                object.put("time", System.currentTimeMillis() / 1000L);
            } catch (JSONException e) {
                // A JSON error is passed to resultListener, but the reply below still goes out
                // with the fields that were set before the error.
                if (this.resultListener != null) {
                    this.resultListener.onError("Json 错误");
                }

                e.printStackTrace();
            }
        }

        // Both the flag and a non-empty url are required. On this path loading stays shown until
        // the thumbnail step hides it.
        if (this.uploadThumbnail && !TextUtils.isEmpty(url.url)) {
            // The result is delivered once the video thumbnail has been uploaded as well
            TaskExecutor.ioExecutor.execute(() -> {
                // The same object instance is completed later with the thumbnail fields by
                // VideoThumbnailSuccessTask.
                uploadVideoThumbnail(this.filePath, this.folder, this.objectName, object, this.callback);
            });
        } else {
            this.api.hideLoading();
            this.api.handlerObjectSuccess(this.callback, object);
            LogUtils2.info("uploadFile", "onReqSuccess : " + object.toString());
        }

    }

    @Override
    public void onProgress(long current, long total, int progress, String key) {
        if (this.resultListener != null) {
            // Progress is passed through resultListener.onFailed together with the file name.
            // VideoUploadCallback and OriginalVideoUploadCallback turn it into a -6 state-progress
            // event on the page.
            this.resultListener.onFailed(progress, key, FileUtils.getFileName(this.filePath));
        }

        if (this.showProgress) {
            LBJsApi.notifyProgress(this.api, "uploadProgress", progress);
        }

        LogUtils2.info("uploadFile", String.valueOf(progress));
    }

    @Override
    public void onError(String message) {
        Activity mActivity = this.api.mActivity;
        // dismissProgress is called only when the host activity is an FBaseActivity; other
        // activities skip that step.
        if (mActivity instanceof FBaseActivity) {
            ((FBaseActivity) mActivity).dismissProgress();
        }

        if (this.resultListener != null) {
            this.resultListener.onError("请求失败");
        }

        this.api.hideLoading();
        // The message parameter is not passed on; the page gets the generic upload-fail text with
        // code -2.
        this.api.handlerFail(this.callback, AppContextHolder.getContext().getString(R.string.common_upload_fail), -2);
        LogUtils2.info("uploadFile", "onReqFailed");
    }

    /**
     * When no frame can be taken from the video, thumbnail is null and the reply is sent without a
     * thumbnail. The cast needs mActivity to be a LifecycleOwner.
     */
    private void uploadVideoThumbnail(String videoPath, String folder, String objectName, JSONObject object, CompletionHandler callback) {
        Bitmap thumbnail = VideoSizeUtil.getVideoThumbnail(videoPath);
        if (thumbnail != null) {
            // The PNG byte count becomes sizeText, and the bitmap size becomes a text such as
            // "640x360". Both are reported now and reused for the thumbnail upload's success and
            // failure events.
            byte[] bytes = BitmapUtils.toPngBytes(thumbnail);
            // Start time for the elapsed milliseconds reported when the thumbnail upload ends.
            long startTimeMillis = System.currentTimeMillis();
            String sizeText = bytes.length + "";
            String dimensionText = thumbnail.getWidth() + "x" + thumbnail.getHeight();
            LbTrackerManager.reportVideoLoad("5", sizeText, null, dimensionText, null, null, "上传视频缩略图");
            // The reply to callback now comes from VideoThumbnailUploadCallback, which receives
            // the thumbnail bitmap, the partly built object and the tracking values.
            UploadHelper.uploadFileWithName(folder, objectName, bytes, videoPath, "png", new VideoThumbnailUploadCallback(this, thumbnail, object, callback, sizeText, dimensionText, startTimeMillis), (LifecycleOwner) this.api.mActivity);
        } else {
            this.api.hideLoading();
            this.api.handlerObjectSuccess(callback, object);
            LogUtils2.info("uploadFile", "onReqSuccess : " + object.toString());
        }
    }


}
