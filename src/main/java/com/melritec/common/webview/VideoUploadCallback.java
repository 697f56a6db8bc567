/*
 * Listener for a video upload that holds originalFile, compressedFile and both sizes for tracking.
 * Success and error send tracker code "4" with both file lengths, both size strings and the
 * milliseconds since startTimeMillis. An error also triggers the face-check prompt through
 * LBJsApi. Progress arrives through onFailed, is logged, and is sent to the page as a -6
 * state-progress event under callbackId.
 */
package com.melritec.common.webview;

import android.text.TextUtils;
import android.util.Size;

import com.melritec.common.R;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.LogUtils2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class VideoUploadCallback implements UploadHelper.UploadResultListener {
    final VideoCompressListener compressListener;
    final String preferredName;
    final String callbackId;
    final File originalFile;
    final File compressedFile;
    final Size originalSize;
    final Size compressedSize;
    final long startTimeMillis;

    VideoUploadCallback(VideoCompressListener compressListener, String preferredName, String callbackId, File originalFile, File compressedFile, Size originalSize, Size compressedSize, long startTimeMillis) {
        this.compressListener = compressListener;
        this.preferredName = preferredName;
        this.callbackId = callbackId;
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
        this.originalSize = originalSize;
        this.compressedSize = compressedSize;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onSuccess(UploadUrl url) {
        // Size strings come from Size.toString, such as "1280x720". Elapsed time for a start of
        // 2000 and a now of 9500 is "7500".
        LbTrackerManager.reportVideoLoad("4",
                originalFile.length() + "", compressedFile.length() + "", originalSize.toString(),
                compressedSize.toString(), (System.currentTimeMillis() - startTimeMillis) + "",
                "视频上传成功:" + url.key);
    }

    @Override
    public void onError(String message) {
        LbTrackerManager.reportVideoLoad("4",
                originalFile.length() + "", compressedFile.length() + "", originalSize.toString(),
                compressedSize.toString(), (System.currentTimeMillis() - startTimeMillis) + "",
                "视频上传失败:" + message);
        // The face-check prompt follows only a failed upload.
        LBJsApi.invokeShowFaceCheckPrompt(this.compressListener.recordHandler.jsApi);
    }

    @Override
    public void onFailed(int progress, String key, String name) {
        JSONObject object = new JSONObject();
        LogUtils2.info("ProgressPercent", progress + "");
        // Only a non-empty key fills the object. preferredName wins when it is non-empty: "clip"
        // is used over the uploader's "a.mp4".
        if (!TextUtils.isEmpty(key)) {
            try {
                object.put("key", key);
                object.put("name", !TextUtils.isEmpty(this.preferredName) ? this.preferredName : name);
                object.put("value", progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JsApiHandler handler = this.compressListener.recordHandler.jsApi;
        // The event goes to the handler's mWebView with the uploading string, code -6 and the
        // object, even when that object is empty.
        handler.handlerStateProgress(handler.mWebView, this.callbackId, R.string.common_uploading, -6, object);
    }
}
