/*
 * Contract for each upgrade backend, where T is the handle type that start returns. Callers set a
 * target, start with a ProgressListener, then pause, cancel or reset, and can query progress or
 * push it to a ProgressCallback.
 */
package com.melritec.common.utils.upgrade.downloader;

import java.io.File;

import callback.ProgressListener;

/**
 * <pre>
 * desc   : 下载器
 * </pre>
 */
public interface Downloader<T> {

    /**
     * 是否正在下载
     */
    boolean isDownloading();

    /**
     * 下载目标
     */
    void setTarget(String downloadUrl, String cacheDir, String cacheName);

    /**
     * 取消下载
     */
    void cancel();

    /**
     * 重置
     */
    void reset();

    /**
     * 开始下载
     */
    T start(ProgressListener<File> listener);

    /**
     * 下载进度
     */
    float getProgress();

    /**
     * 下载地址
     */
    String getUrl();

    void pause();

    void reportProgress(ProgressCallback progressCallback);
}
