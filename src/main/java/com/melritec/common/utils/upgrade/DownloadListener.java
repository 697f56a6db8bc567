/*
 * Callback contract for upgrade download events, which UpgradeManager delivers on the main thread;
 * onFailed is optional.
 */
package com.melritec.common.utils.upgrade;

import java.io.File;

public interface DownloadListener {
    /**
     * 下载结束，可以安装了
     */
    void onSuccess(File file);

    /**
     * 下载进度
     */
    void onProgress(float progress, long downloadedBytes, long totalBytes);

    /**
     * 下载失败
     */
    default void onFailed() {

    }
}
