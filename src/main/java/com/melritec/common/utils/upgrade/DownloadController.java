/*
 * Forwards download operations to one of two backends, chosen by an integer mode: a
 * FileDownloader-based task or an HTTP downloader. Every call except setTarget goes only to the
 * backend chosen by the current mode, and setTarget configures both. The mode defaults to
 * MODE_FILE and is read again on each call. Switching the mode after a download has started
 * therefore sends later cancel, pause and progress calls to the backend that is not running. Set
 * the mode before calling download.
 */
package com.melritec.common.utils.upgrade;

import com.melritec.common.utils.upgrade.downloader.FileDownloadTask;
import com.melritec.common.utils.upgrade.downloader.NetworkDownloader;
import com.melritec.common.utils.upgrade.downloader.ProgressCallback;

import java.io.File;

import callback.ProgressListener;

public class DownloadController {

    /**
     * Compared only against MODE_NETWORK, so MODE_FILE and any unknown value select the file
     * downloader.
     */
    public static int MODE_FILE = 0;
    public static int MODE_NETWORK = 1;

    /**
     * Both backends are created up front and kept for the controller's lifetime, even though only
     * one is used at a time.
     */
    public NetworkDownloader networkDownloader = new NetworkDownloader();
    public FileDownloadTask fileDownloader = new FileDownloadTask();
    private int mode = MODE_FILE;

    /**
     * 取消下载
     */
    public void cancel() {
        if (mode == MODE_NETWORK) {
            networkDownloader.cancel();
        } else {
            fileDownloader.cancel();
        }
    }

    /**
     * 重置
     */
    public void reset() {
        if (mode == MODE_NETWORK) {
            networkDownloader.reset();
        } else {
            fileDownloader.reset();
        }
    }

    public int getMode() {
        return mode;
    }

    /**
     * Nothing is stored despite the setter name: the callback goes to the active backend's
     * reportProgress, which reports its current progress to it.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        if (mode == MODE_NETWORK) {
            networkDownloader.reportProgress(progressCallback);
        } else {
            fileDownloader.reportProgress(progressCallback);
        }
    }

    /**
     * 获取下载进度
     */
    public float getProgress() {
        if (mode == MODE_NETWORK) {
            return networkDownloader.getProgress();
        }
        return fileDownloader.getProgress();
    }

    public String getUrl() {
        if (mode == MODE_NETWORK) {
            return networkDownloader.getUrl();
        }
        return fileDownloader.getUrl();
    }

    /**
     * Both backends get the same target and zero their byte counts and progress, so a later mode
     * switch still finds a configured downloader.
     */
    public void setTarget(String downloadUrl, String cacheDir, String cacheName) {
        networkDownloader.setTarget(downloadUrl, cacheDir, cacheName);
        fileDownloader.setTarget(downloadUrl, cacheDir, cacheName);
    }

    public boolean isDownloading() {
        return mode == MODE_NETWORK ?
                networkDownloader.isDownloading() :
                fileDownloader.isDownloading();
    }

    public void pause() {
        if (mode == MODE_NETWORK) {
            networkDownloader.pause();
        } else {
            fileDownloader.pause();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The result is typed as Object: a RequestCall in network mode and a BaseDownloadTask
     * otherwise.
     */
    public Object download(ProgressListener<File> listener) {
        if (mode == MODE_NETWORK) {
            return networkDownloader.start(listener);
        }
        return fileDownloader.start(listener);
    }
}
