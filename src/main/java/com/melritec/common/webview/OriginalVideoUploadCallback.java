/*
 * Listener for a video upload tied to a VideoCompressListener, whose recordHandler gives access to
 * the JS api. Success and error each send a tracker event with code "4" that carries
 * originalFile's length in both size fields, originalSize's text in both dimension fields and the
 * milliseconds since startTimeMillis. An error also asks LBJsApi to show the face-check prompt.
 * Progress arrives through onFailed and is sent to the page as a -6 state-progress event on
 * callbackId.
 */
package com.melritec.common.webview;

import android.text.TextUtils;
import android.util.Size;

import com.melritec.common.R;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.tracker.LbTrackerManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class OriginalVideoUploadCallback implements UploadHelper.UploadResultListener {
    final VideoCompressListener compressListener;
    final String preferredName;
    final String callbackId;
    final File originalFile;
    final Size originalSize;
    final long startTimeMillis;

    OriginalVideoUploadCallback(VideoCompressListener compressListener, String preferredName, String callbackId, File originalFile, Size originalSize, long startTimeMillis) {
        this.compressListener = compressListener;
        this.preferredName = preferredName;
        this.callbackId = callbackId;
        this.originalFile = originalFile;
        this.originalSize = originalSize;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onSuccess(UploadUrl url) {
        // Elapsed time is now minus startTimeMillis; for example, a start of 1000 and a now of
        // 4500 give "3500".
        LbTrackerManager.reportVideoLoad("4", originalFile.length() + "", originalFile.length() + "", originalSize.toString(), originalSize.toString(), (System.currentTimeMillis() - startTimeMillis) + "", "原始视频上传成功: " + url.key);
    }

    @Override
    public void onFailed(int progress, String key, String name) {
        JSONObject object = new JSONObject();
        // The fields are set only for a non-empty key; otherwise an empty object is still sent. A
        // non-empty preferredName replaces the uploader's name, while an empty preferredName with
        // name "v.mp4" keeps "v.mp4".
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
        // The event goes to the handler's mWebView under callbackId with the uploading string and
        // code -6.
        handler.handlerStateProgress(handler.mWebView, this.callbackId, R.string.common_uploading, -6, object);
    }

    @Override
    public void onError(String message) {
        LbTrackerManager.reportVideoLoad("4", originalFile.length() + "", originalFile.length() + "", originalSize.toString(), originalSize.toString(), (System.currentTimeMillis() - startTimeMillis) + "", "原始视频上传失败: " + message);
        // The face-check prompt is shown only on error; success does not show it.
        LBJsApi.invokeShowFaceCheckPrompt(this.compressListener.recordHandler.jsApi);
    }
}
