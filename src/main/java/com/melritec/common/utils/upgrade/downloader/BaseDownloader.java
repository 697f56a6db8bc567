/*
 * Shared state for both downloader backends: the target URL, directory and output file, plus byte
 * counts and a 0-100 progress. These public fields are updated by subclasses from their transfer
 * callbacks. setTarget and reset zero the counts.
 */
package com.melritec.common.utils.upgrade.downloader;

/**
 * <pre>
 * desc   : 下载器基类
 * </pre>
 */
public abstract class BaseDownloader<T> implements Downloader<T> {
    public String url;
    public String savePath;
    /**
     * Both backends use this value as the full path of the finished file.
     */
    public String targetPath;
    public long downloadedBytes;
    public long totalBytes;
    public float progress;

    @Override
    public void setTarget(String downloadUrl, String cacheDir, String cacheName) {
        this.url = downloadUrl;
        this.savePath = cacheDir;
        this.targetPath = cacheName;
        // 下载量
        this.downloadedBytes = 0;
        // 总下载量
        this.totalBytes = 0;
        // 进度
        this.progress = 0;
    }

    @Override
    public void reset() {
        progress = 0;
        downloadedBytes = 0;
        totalBytes = 0;
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @Override
    public String getUrl() {
        return url;
    }

}
