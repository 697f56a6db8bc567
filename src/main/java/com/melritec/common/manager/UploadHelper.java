/*
 * Uploads bytes in two steps: it asks the API for an upload URL, then sends the bytes to that URL
 * through HttpManager with a Content-Disposition header naming the file. Progress, success and
 * errors from both steps reach an UploadCallback, and each step is also reported as a tracking
 * event. uploadFile takes the format from its caller, while uploadFileWithName derives it from the
 * file extension and picks the URL endpoint by whether an update area is given. When a
 * LifecycleOwner is passed, both requests are bound to it.
 */
package com.melritec.common.manager;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.model.ApiService;
import callback.ProgressCallback;
import callback.RequestCallback2;

import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadHelper {

    /**
     * onUrlReady receives the UploadUrl from the first step, whose key also comes with every
     * progress report; the reply body of the byte upload is not passed on.
     */
    public interface UploadCallback {
        /**
         * 上传完成的回调
         *
         * @param urlResponse 返回的参数
         */
        void onUrlReady(UploadUrl urlResponse);

        /**
         * 上传进度回调
         *
         * @param totalSize  文件总大小(byte)
         * @param uploadSize 已上传文件大小(byte)
         * @param percent    已上传文件百分比(%)
         * @param resKey     上传文件的key
         */
        void onProgress(long totalSize, long uploadSize, int percent, String resKey);

        /**
         * 失败回调
         *
         * @param msg 错误信息
         */
        void onError(String msg);
    }

    public interface UploadResultListener {

        /**
         * 成功回调
         *
         * @param urlResponse 返回的参数
         */
        void onSuccess(UploadUrl urlResponse);

        /**
         * 失败回调
         */
        void onFailed(int errorCode, String errorMsg, String url);

        /**
         * 失败回调
         *
         * @param msg 错误信息
         */
        void onError(String msg);
    }

    /**
     * Adds Content-Disposition only when the map lacks it, and creates a map when null is passed.
     * A path to an existing file is cut to its file name by FileUtils, and any other string is
     * used whole. A newExt of png becomes .png, so with no name the result is unknown.png, and
     * with neither a name nor newExt no header is added.
     */
    private static Map<String, String> buildContentDisposition(HashMap<String, String> headers, String originFileName, String newExt) {
        if (null == headers) {
            headers = new HashMap<>();
        }
        if (!headers.containsKey("Content-Disposition")) {
            String fileName = originFileName;
            if (!TextUtils.isEmpty(originFileName) && new File(originFileName).exists()) {
                fileName = FileUtils.getFileName(originFileName);
            }
            if (!TextUtils.isEmpty(newExt)) {
                if (!newExt.startsWith(".")) {
                    newExt = "." + newExt;
                }
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "unknown" + newExt;
                } else {
                    // String.replace swaps every occurrence of the dot and old suffix for newExt,
                    // not only the last one.
                    fileName = fileName.replace("." + FileUtils.getSuffixOf(fileName), newExt);
                }
            }
            if (!TextUtils.isEmpty(fileName)) {
                // Uri.encode percent-encodes the name, so spaces and non-ASCII characters reach
                // the header as escapes.
                headers.put("Content-Disposition", String.format("attachment; filename=%s", Uri.encode(fileName)));
            }
        }
        return headers;
    }

    /**
     * format is sent unchanged to both the URL request and the byte upload; rawFile only names the
     * file in the header, and bytes form the body.
     */
    public static void uploadFile(String bizType, String updateArea, String format, String rawFile, String ext, byte[] bytes, UploadCallback callback, LifecycleOwner lifecycleOwner) {
        RequestCallback2<UploadUrl> request = new RequestCallback2<UploadUrl>() {
            @Override
            public void onReqSuccess(UploadUrl data) {
                LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadUrl 成功");
                Map<String, String> headerMap = UploadHelper.buildContentDisposition(null, rawFile, ext);
                RequestCall<Object> request = HttpManager.getInstance().request(data.url, bytes, format, headerMap, new ProgressCallback<Object>() {
                    @Override
                    public void onProgress(long total, long written) {
                        if (callback != null) {
                            int progress = 0;
                            // The percent is computed in double so long division does not truncate
                            // it to 0: 512 of 2048 bytes gives 25, zero written or total gives 0,
                            // and written at or past total gives 100.
                            if (written != 0 && total != 0) {
                                progress = written >= total ? 100 : (int) (((double) written / total) * 100);
                            }
                            callback.onProgress(total, written, progress, data.key);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadFile 失败");
                        if (callback != null) callback.onError(msg);
                    }

                    @Override
                    public void onReqSuccess(final Object url) {
                        LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadFile 成功");
                        if (callback != null) {
                            // Success hands back data from the first step, not the upload's own
                            // reply.
                            callback.onUrlReady(data);
                        }
                    }
                });
                // Binds the byte upload as well, so both requests share the same lifecycle.
                if (lifecycleOwner != null)
                    request.bindLifecycle(lifecycleOwner);
            }

            @Override
            public void onReqFailed(final int code, String msg) {
                LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadUrl 失败");
                if (callback != null) callback.onError(msg);
            }
        };

        RequestCall<UploadUrl> requestCall = ApiService.api.getUploadUrl(bizType, updateArea, format, SystemClock.elapsedRealtimeNanos())
                .withCallback(request);
        if (lifecycleOwner != null)
            requestCall.bindLifecycle(lifecycleOwner);
    }

    /**
     * With fileExt empty, the MIME type comes from the suffix of finalFileName, otherwise from
     * fileExt; the same format is sent in both steps.
     */
    public static void uploadFileWithName(String metaType, String updateArea, byte[] fileBytes, String finalFileName, String fileExt, UploadCallback callback, LifecycleOwner lifecycleOwner) {
        String format = TextUtils.isEmpty(fileExt)
                ? UrlTracker.getMimeType(FileUtils.getSuffixOf(finalFileName))
                : UrlTracker.getMimeType(fileExt);
        // An empty updateArea selects getUploadUrlForService, which takes no area argument.
        RequestCall<UploadUrl> requestCall = !TextUtils.isEmpty(updateArea)
                ? ApiService.api.getUploadUrl(metaType, updateArea, format, SystemClock.elapsedRealtimeNanos())
                : ApiService.api.getUploadUrlForService(metaType, format, SystemClock.elapsedRealtimeNanos());
        RequestCallback2<UploadUrl> request = new RequestCallback2<UploadUrl>() {
            @Override
            public void onReqSuccess(UploadUrl data) {
                LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadUrl 成功");
                // fileExt is also passed as the new extension, so a non-empty fileExt replaces the
                // suffix in the header's file name.
                Map<String, String> headerMap = UploadHelper.buildContentDisposition(null, finalFileName, fileExt);
                RequestCall<Object> request = HttpManager.getInstance().request(data.url, fileBytes, format, headerMap, new ProgressCallback<Object>() {
                    @Override
                    public void onProgress(long total, long written) {
                        if (callback != null) {
                            int progress = 0;
                            if (written != 0 && total != 0) {
                                progress = written >= total ? 100 : (int) (((double) written / total) * 100);
                            }
                            callback.onProgress(total, written, progress, data.key);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadFile 失败");
                        if (callback != null) callback.onError(msg);
                    }

                    @Override
                    public void onReqSuccess(final Object url) {
                        LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadFile 成功");
                        if (callback != null) {
                            callback.onUrlReady(data);
                        }
                    }
                });
                if (lifecycleOwner != null)
                    request.bindLifecycle(lifecycleOwner);
            }

            @Override
            public void onReqFailed(final int code, String msg) {
                LbTrackerManager.reportBehaviorWithDetail("90000", 6, "uploadUrl 失败");
                if (callback != null) callback.onError(msg);
            }
        };
        // Here the URL request is started with enqueue and bound to the lifecycle after that,
        // whereas uploadFile attaches its callback with withCallback.
        requestCall.enqueue(request);
        if (lifecycleOwner != null)
            requestCall.bindLifecycle(lifecycleOwner);
    }
}
