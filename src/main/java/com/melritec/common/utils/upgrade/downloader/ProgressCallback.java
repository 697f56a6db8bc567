package com.melritec.common.utils.upgrade.downloader;

/**
 * <pre>
 * desc   : 上报进度
 * </pre>
 */
public interface ProgressCallback {
    /**
     * 进度，0-100
     */
    void onProgress(float progress, long downloadedBytes, long totalBytes);
}
