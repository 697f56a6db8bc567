/*
 * Downloads the upgrade file with the FileDownloader library. It copies byte counts and percent
 * into the inherited fields as library callbacks arrive and forwards them to the caller's
 * ProgressListener. init must run in Application.onCreate before any task is created. start
 * refuses to run while AppLifecycleWatcher.appVisible is false; otherwise it creates a task for
 * url written to targetPath and remembers its id so pause can address it. reportProgress answers
 * from the cached fields when possible, and otherwise queries the library's service by task id,
 * binding to the service first when it is not connected.
 */
package com.melritec.common.utils.upgrade.downloader;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.router.ServiceLocator;
import com.melritec.core.concurrent.TaskExecutor;

import java.io.File;

import callback.ProgressListener;

/**
 * <pre>
 * desc   : FileDownloader 文件下载
 * </pre>
 */
public class FileDownloadTask extends BaseDownloader<BaseDownloadTask> {
    /**
     * Id of the last started task; 0 means none has been started, and both pause and
     * reportProgress treat it that way.
     */
    private int taskId;
    private boolean downloading;

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Cancel only pauses the task; the progress fields keep their values.
     */
    @Override
    public void cancel() {
        pause();
    }

    @Override
    public void reset() {
        super.reset();
        // Besides zeroing the fields, this clears the library's records for every task, not just
        // this one.
        FileDownloader.getImpl().clearAllTaskData();
    }

    @Override
    public BaseDownloadTask start(ProgressListener<File> listener) {
        // Fails at once through onReqFailed while the app is not visible. The returned task is
        // created with an empty URL and is never started, so it serves only as a return value.
        if (!AppLifecycleWatcher.appVisible) {
            if (null != listener) {
                listener.onReqFailed(0, "error 不能在后台下载");
            }
            return FileDownloader.getImpl().create("");
        }
        // Set before the task exists, so isDownloading is already true and UpgradeManager will not
        // start a second download.
        downloading = true;
        BaseDownloadTask task = FileDownloader
                .getImpl()
                .create(url)
                .setPath(targetPath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        downloading = true;
                        downloadedBytes = soFarBytes;
                        // Qualified because the int parameter totalBytes shadows the field; the
                        // unqualified name in the lines below is that parameter. Example: 3 of 12
                        // bytes gives 25.0.
                        FileDownloadTask.this.totalBytes = totalBytes;
                        if (totalBytes != 0) {
                            progress = (float) (downloadedBytes * 1.0 / totalBytes * 1.0 * 100.0);
                        } else {
                            progress = 0;
                        }
                        if (null != listener) {
                            // The changed flag is always passed as false from this path.
                            listener.onProgress(downloadedBytes, FileDownloadTask.this.totalBytes, false);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        downloading = false;
                        progress = 100f;
                        // The task was created with setPath(targetPath), so the finished file is
                        // reported at that path.
                        File file = new File(targetPath);
                        if (null != listener) {
                            listener.onReqSuccess(file);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // Used only for reporting: it sends the task's error cause, URL and path
                        // as a custom error. When task is null it sends an empty Throwable and
                        // empty strings. The downloading flag is left unchanged.
                        Throwable throwable = new Throwable();
                        String callbackUrl = "";
                        String callbackPath = "";
                        if (task != null) {
                            throwable = task.getErrorCause();
                            callbackUrl = task.getUrl();
                            callbackPath = task.getPath();
                        }
                        ServiceLocator.getVolcengineService().reportCustomErr("FileDownloader warn url:" + callbackUrl + "path:" + callbackPath, "pdf_error", throwable);
                    }

                    // Pending is ignored; the fields first change on the first progress callback.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Clears all state and forwards the full stack trace text as the message,
                        // always with code 0.
                        downloading = false;
                        downloadedBytes = 0;
                        totalBytes = 0;
                        progress = 0f;
                        if (null != listener) {
                            listener.onReqFailed(0, "error:" + Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Only the flag changes; the counts keep their last values, so
                        // reportProgress can still answer from them.
                        downloading = false;
                    }
                });
        taskId = task.getId();
        task.start();
        return task;
    }

    @Override
    public void pause() {
        // Nothing to pause before a task has been started.
        if (taskId == 0) {
            return;
        }
        FileDownloader.getImpl().pause(taskId);
        downloading = false;
    }

    /**
     * 需要在application 里初始化
     */
    public static void init(Application application, boolean isDebug) {
        // maxNetworkThreadCount(1) lets the library run only one download at a time.
        FileDownloader.setupOnApplicationOnCreate(application)
                .maxNetworkThreadCount(1)
                // 每个任务只使用一个连接
                .connectionCountAdapter((downloadId, url, path, totalLength) -> 1)
                .commit();
        // Library logging follows the isDebug flag.
        FileDownloadLog.NEED_LOG = isDebug;
    }

    private void dispatchTaskProgress(int id, ProgressCallback progressCallback) {
        reportTaskProgress(id, progressCallback);
    }

    /**
     * Called from the bindService callback so that progress is delivered on the main thread.
     */
    private void postTaskProgress(int id, ProgressCallback progressCallback) {
        TaskExecutor.runOnMainThread(() -> dispatchTaskProgress(id, progressCallback));
    }

    @Override
    public void reportProgress(ProgressCallback progressCallback) {
        if (progressCallback == null) {
            return;
        }
        // Fast path, taken only when all three cached values are non-zero; otherwise the library
        // is asked.
        if (progress != 0 && downloadedBytes != 0 && totalBytes != 0) {
            progressCallback.onProgress(progress, downloadedBytes, totalBytes);
            return;
        }
        int id = taskId;
        if (id == 0) {
            // Without a started task, the id is computed from url and targetPath so the library's
            // record for that pair can still be looked up.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(targetPath)) {
                id = FileDownloadUtils.generateId(url, targetPath);
            }
        }
        if (id == 0) {
            // Reports zeros when no id can be formed, so the callback still gets an answer.
            progressCallback.onProgress(0, 0, 0);
            return;
        }
        if (FileDownloader.getImpl().isServiceConnected()) {
            reportTaskProgress(id, progressCallback);
        } else {
            final int pendingId = id;
            // Binding is asynchronous. The id is copied into a final local for the lambda, and the
            // result is posted to the main thread once the service connects.
            FileDownloader.getImpl().bindService(() -> postTaskProgress(pendingId, progressCallback));
        }
    }

    private void reportTaskProgress(int id, ProgressCallback progressCallback) {
        // Overwrites the cached fields with the library's numbers, so later calls can use the fast
        // path.
        downloadedBytes = FileDownloader.getImpl().getSoFar(id);
        totalBytes = FileDownloader.getImpl().getTotal(id);
        // 更新进度
        if (totalBytes != 0) {
            progress = (float) (downloadedBytes * 1.0 / totalBytes * 1.0 * 100.0);
        } else {
            progress = 0;
        }
        progressCallback.onProgress(progress, downloadedBytes, totalBytes);
    }
}
