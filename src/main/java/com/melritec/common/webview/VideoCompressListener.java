/*
 * Handles the outcome of compressing a recorded video and then uploads a file through the JS API.
 * Every setting comes from the recordHandler that started the compression: the files, the minimum
 * length, the upload target, the callback name and the reply handler. On completion, the
 * compressed file is checked against the minimum length and uploaded. A too-small result goes to
 * onFailed, which reports state -4 and uploads the original file instead. Cancellation replies
 * with code -7 and calls invokeShowFaceCheckPrompt; both uploads are started on the main thread.
 */
package com.melritec.common.webview;

import android.util.Size;

import com.daasuu.mp4compose.composer.Mp4Composer;
import com.melritec.common.R;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;

import java.io.File;

import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

class VideoCompressListener implements Mp4Composer.Listener {

    final VideoRecordHandler recordHandler;
    final Size originalSize;
    final Size targetSize;
    /**
     * Time when compression began, used to log how long compression took.
     */
    final long startTime;

    VideoCompressListener(VideoRecordHandler recordHandler, Size originalSize, Size targetSize, long startTime) {
        this.recordHandler = recordHandler;
        this.originalSize = originalSize;
        this.targetSize = targetSize;
        this.startTime = startTime;
    }

    @Override
    public void onProgress(double v) {
        LogUtils2.info("uploadVideo", "压缩视频进度: " + v);
    }

    @Override
    public void onCompleted() {
        // Reported before the size check, so a too-small output is still tracked as a finished
        // compression.
        LbTrackerManager.reportVideoLoad("3", recordHandler.originalFile.length() + "", recordHandler.compressedFile.length() + "", originalSize.toString(), targetSize.toString(), null, "录制视频成功返回");
        // Output at or below minLength counts as a failure; for example, with minLength 1024, a
        // 1024-byte file is rejected and the original is uploaded.
        if (recordHandler.compressedFile.length() <= recordHandler.minLength) {
            onFailed(new Exception("压缩后的视频过小:" + recordHandler.compressedFile.length()));
            return;
        }
        final String vPath = recordHandler.compressedFile.getAbsolutePath();
        LogUtils2.info("uploadVideo", "压缩视频完成，地址: " + vPath);
        final long endTime = System.currentTimeMillis();
        LogUtils2.info("uploadVideo", "压缩视频完成耗时: " + (endTime - startTime));
        // State -5 tells the page that compression has finished.
        recordHandler.jsApi.handlerStateProgress(recordHandler.jsApi.mWebView, recordHandler.callbackName, AppContextHolder.getContext().getString(R.string.common_zip_file_end), -5, "");
        // The upload start time is taken before the hop to the main thread and is handed to the
        // upload callback.
        long startUploadTime = System.currentTimeMillis();
        TaskExecutor.runOnMainThread(() -> uploadCompressedVideo(vPath, recordHandler.bizType,
                recordHandler.bucket, recordHandler.keepOriginal, recordHandler.handler, recordHandler.tag, recordHandler.callbackName,
                recordHandler.originalFile, recordHandler.compressedFile, originalSize, targetSize, startUploadTime));
    }

    private void uploadCompressedVideo(String vPath, String bizType,
                                       String bucket, boolean keepOriginal,
                                       CompletionHandler handler, String tag, String callbackName, File originalFile,
                                       File compressedFile, Size sourceSize, Size targetSize, long startUploadTime) {
        // Uploads as video/mp4 with both boolean flags false; the callback gets the compressed and
        // original files and both sizes.
        LBJsApi.invokeUploadFile(recordHandler.jsApi, vPath, bizType,
                bucket, "video/mp4", false, false, keepOriginal,
                handler, new VideoUploadCallback(this, tag, callbackName, originalFile, compressedFile,
                        sourceSize, targetSize, startUploadTime));
    }

    @Override
    public void onFailed(Exception e) {
        String errorInfo = "压缩视频失败，开始上传原始视频:" + recordHandler.originalFile.getName() + "," + e.getMessage();
        // Both the size and the dimension pairs report the original, because the original is what
        // will be uploaded.
        LbTrackerManager.reportVideoLoad("3",
                recordHandler.originalFile.length() + "", recordHandler.originalFile.length() + "",
                originalSize.toString(), originalSize.toString(), null, errorInfo);
        long startUploadTime = System.currentTimeMillis();
        // State -4 tells the page that compression failed and the original is being uploaded.
        recordHandler.jsApi.handlerStateProgress(recordHandler.jsApi.mWebView, recordHandler.callbackName, R.string.common_zip_fail_upload_origin_file, -4, "");
        TaskExecutor.runOnMainThread(() -> uploadOriginalVideo(recordHandler.originalFile, recordHandler.bizType,
                recordHandler.bucket, recordHandler.keepOriginal, recordHandler.handler, recordHandler.tag, recordHandler.callbackName,
                originalSize, startUploadTime));
        LogUtils2.info("uploadVideo", "压缩视频失败");
        LogUtils2.error("uploadVideo", e);
    }

    private void uploadOriginalVideo(File originalFile, String bizType, String bucket, boolean keepOriginal,
                                     CompletionHandler handler, String tag, String callbackName, Size sourceSize,
                                     long startUploadTime) {
        // The original file's own path is uploaded, and its callback receives only the source
        // size.
        LBJsApi.invokeUploadFile(recordHandler.jsApi, originalFile.getAbsolutePath(), bizType,
                bucket, "video/mp4", false, false, keepOriginal,
                handler, new OriginalVideoUploadCallback(this, tag, callbackName, originalFile, sourceSize, startUploadTime));
    }

    @Override
    public void onCanceled() {
        // Cancel replies with code -7 and an empty message, and no upload starts.
        recordHandler.jsApi.handlerFail(recordHandler.handler, "", -7);
        LbTrackerManager.reportVideoLoad("3", recordHandler.originalFile.length() + "", null, originalSize.toString(), null, null, "压缩视频取消");
        LogUtils2.info("uploadVideo", "压缩视频取消");
        LBJsApi.invokeShowFaceCheckPrompt(recordHandler.jsApi);
    }

    @Override
    public void onCurrentWrittenVideoTime(long l) {

    }
}
