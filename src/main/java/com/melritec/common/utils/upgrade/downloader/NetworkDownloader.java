/*
 * Downloads the upgrade file through HttpManager. It keeps the inherited byte counts and percent
 * current and forwards each callback to the caller's listener. The file is downloaded into
 * savePath and, on success, renamed to targetPath; a failed rename is reported as a failure. The
 * returned RequestCall is kept so cancel can abort it. pause is the same as cancel and clears
 * progress, so the next start begins from zero.
 */
package com.melritec.common.utils.upgrade.downloader;

import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.LogUtils2;

import java.io.File;

import callback.ProgressListener;

/**
 * <pre>
 * desc   : 网络下载
 * </pre>
 */
public class NetworkDownloader extends BaseDownloader<RequestCall> {
    private boolean downloading;

    private RequestCall call;

    private void resetProgress() {
        downloadedBytes = 0;
        totalBytes = 0;
        progress = 0f;
    }

    @Override
    public void reportProgress(ProgressCallback progressCallback) {
        if (progressCallback == null) {
            return;
        }
        // Answers synchronously from the cached fields, which are zero before any progress and
        // after a cancel or failure.
        progressCallback.onProgress(progress, downloadedBytes, totalBytes);
    }

    @Override
    public boolean isDownloading() {
        // All three conditions must hold, so a call cancelled elsewhere counts as not downloading
        // even if the flag is still set.
        return downloading && call != null && !call.isCanceled();
    }

    @Override
    public void cancel() {
        if (call == null) {
            return;
        }
        call.cancel();
        // Dropping the call makes a second cancel a no-op.
        call = null;
        downloading = false;
        resetProgress();
    }

    @Override
    public RequestCall start(ProgressListener<File> listener) {
        // Progress is cleared on every start; nothing resumes from an earlier attempt.
        downloading = true;
        resetProgress();
        call = HttpManager.getInstance().downloadFile(url, savePath, false, new ProgressListener<File>() {
            @Override
            public void onProgress(long soFar, long total, boolean changed) {
                downloading = true;
                downloadedBytes = soFar;
                totalBytes = total;
                if (total != 0) {
                    progress = (float) (soFar * 1.0 / total * 1.0 * 100.0);
                } else {
                    progress = 0;
                }
                if (null != listener) {
                    listener.onProgress(soFar, total, changed);
                }
            }

            @Override
            public void onReqSuccess(File file) {
                downloading = false;
                progress = 100f;
                File destFile = new File(targetPath);
                // renameTo signals failure by returning false. That case reaches the listener as
                // code 0 with an empty message, while downloading stays false and progress stays
                // at 100.
                if (file.renameTo(destFile)) {
                    if (null != listener) {
                        listener.onReqSuccess(destFile);
                    }
                } else {
                    if (null != listener) {
                        listener.onReqFailed(0, "");
                    }
                }
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {
                downloading = false;
                resetProgress();
                LogUtils2.logError(errMsg);
                if (null != listener) {
                    listener.onReqFailed(errCode, errMsg);
                }
            }
        });
        return call;
    }

    @Override
    public void pause() {
        cancel();
    }

}
