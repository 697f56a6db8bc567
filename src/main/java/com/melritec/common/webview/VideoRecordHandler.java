/*
 * Handles the result of a video recording activity started for a JS bridge request. On success it
 * checks that the recording is longer than minLength and measures a target size. It then starts an
 * AVC compression into compressedFile, whose listener goes on to the upload. Cancellation, errors
 * and too-small recordings all reply with code -3 and call invokeShowFaceCheckPrompt. The fields
 * are read later by the compression listener.
 */
package com.melritec.common.webview;

import android.content.Intent;
import android.util.Size;

import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.melritec.common.R;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.VideoSizeUtil;

import java.io.File;

import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

class VideoRecordHandler implements ActivityResultListener {
    final LBJsApi jsApi;
    final String callbackName;
    final File originalFile;
    final long minLength;
    final CompletionHandler handler;
    final File compressedFile;
    final String bizType;
    final String bucket;
    final boolean keepOriginal;
    final String tag;

    VideoRecordHandler(LBJsApi jsApi, String callbackName, File originalFile, long minLength, CompletionHandler handler, File compressedFile, String bizType, String bucket, boolean keepOriginal, String tag) {
        this.jsApi = jsApi;
        this.callbackName = callbackName;
        this.originalFile = originalFile;
        this.minLength = minLength;
        this.handler = handler;
        this.compressedFile = compressedFile;
        this.bizType = bizType;
        this.bucket = bucket;
        this.keepOriginal = keepOriginal;
        this.tag = tag;
    }

    @Override
    public void onResult(Intent data) {
        // The start time is taken before progress is reported, so the logged duration covers the
        // whole compression setup.
        final long startCompressTime = System.currentTimeMillis();
        // State -1 tells the page compression is starting, even when the size check below then
        // rejects the file.
        jsApi.handlerStateProgress(jsApi.mWebView, callbackName, AppContextHolder.getContext().getString(R.string.common_zip_file_start), -1, "");
        // A recording of minLength bytes or fewer is rejected without compressing, and the reply
        // is posted to the main thread.
        if (originalFile.length() <= minLength) {
            TaskExecutor.runOnMainThread(() -> failTooSmallVideo(originalFile, handler));
            return;
        }
        Size originSize = VideoSizeUtil.getVideoSize(originalFile.getAbsolutePath());
        // The target dimensions come from the JS API's measurement of the original size and path.
        Size targetSize = LBJsApi.invokeMeasureSize(jsApi, originSize, originalFile.getAbsolutePath());
        LbTrackerManager.reportVideoLoad("2", originalFile.length() + "", null, originSize.toString(), targetSize.toString(), null, "录制视频成功返回");
        LogUtils2.info("uploadVideo", "原始视频地址: " + originalFile.getPath());
        // Bitrate is 1500000, raised to 2000000 when the longer target side exceeds 1920; for
        // example, 1080x2400 gets 2000000 while 1080x1920 keeps 1500000.
        int bitrate = 1500000;
        if (Math.max(targetSize.getWidth(), targetSize.getHeight()) > 1920) {
            bitrate = 2000000;
        }
        Mp4Composer composer = new Mp4Composer(originalFile.getAbsolutePath(), compressedFile.getAbsolutePath())
                .size(targetSize.getWidth(), targetSize.getHeight())
                .videoBitrate(bitrate)
                .videoFormatMimeType(VideoFormatMimeType.AVC)
                .listener(new VideoCompressListener(this, originSize, targetSize, startCompressTime));

        // The composer is started here and the running instance is stored on the JS API.
        LBJsApi.setComposer(jsApi, composer.start());
    }


    @Override
    public void onCancel() {
        // Cancel reports no sizes, replies with -3 and an empty message, then shows the prompt
        // again.
        LbTrackerManager.reportVideoLoad("2", null, null, null, null, null, "录制视频取消");
        jsApi.handlerFail(handler, "", -3);
        LogUtils2.info("uploadVideo", "录制视频取消!");
        LBJsApi.invokeShowFaceCheckPrompt(jsApi);
    }

    @Override
    public void onError(Exception e) {
        // An error replies with the same -3 code as cancel; only the tracked message carries the
        // exception text.
        jsApi.handlerFail(handler, "", -3);
        LbTrackerManager.reportVideoLoad("2", null, null, null, null, null, "录制视频失败: " + e.getMessage());
        LogUtils2.info("uploadVideo", "原始视频获取失败!");
        LBJsApi.invokeShowFaceCheckPrompt(jsApi);
    }

    /**
     * Tracks the rejected size, replies with -3 and calls invokeShowFaceCheckPrompt; onResult
     * posts it to the main thread.
     */
    private void failTooSmallVideo(File file, CompletionHandler handler) {
        LbTrackerManager.reportVideoLoad("2", null, null, null, null, null, "录制视频大小为" + file.length());
        jsApi.handlerFail(handler, "", -3);
        LBJsApi.invokeShowFaceCheckPrompt(jsApi);
    }
}
