/*
 * Installs a list of offline web packages one at a time. For each package it first copies the file
 * bundled under the "web" assets folder into the package's save directory, and downloads it from
 * the package's value URL only if that fails. Zip packages are then extracted on the IO executor.
 * Results flow through listener callbacks rather than return values: the queue's FinishListener
 * records successful packages in OfflinePackageVersionHelper, advances currentIndex and starts the
 * next item. Sets of in-flight URLs and zip paths turn a second request for the same item into an
 * immediate failure.
 */
package com.melritec.common.webview.offlinepkg.helper

import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AssetFileUtils
import com.melritec.common.webview.offlinepkg.OfflinePackage
import com.melritec.common.webview.offlinepkg.OfflinePackageUtil
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.ZipUtils
import callback.ProgressListener
import java.io.File

class WebResourceManager {

    /**
     * Set when a queue starts and cleared only after its last item reports, so startDownloadQueue
     * ignores new lists meanwhile.
     */
    private var isDownloading = false
    private val downloadingUrls = HashSet<String>()
    private val unzippingPaths = HashSet<String>()
    /**
     * Position of the item currently being installed; read and advanced by the queue's
     * FinishListener.
     */
    private var currentIndex = 0

    private fun installFromAssets(
        installedTarget: OfflinePackage,
        listener: ResultListener
    ) {
        // Failure messages passed to the listener are only logged by installPackage before it
        // falls back to downloading.
        val dir = installedTarget.getSaveDir()
        if (dir.isNullOrEmpty()) {
            listener.onFail("目标目录为空")
            return
        }
        val fileName = installedTarget.getFileName()
        val shouldUnzip = installedTarget.isNeedUnzip()
        val assetPath = "web" + File.separator + fileName
        val targetPath = dir + File.separator + fileName
        val assetExists = AssetFileUtils.assetExists("web", fileName)
        if (!assetExists) {
            listener.onFail("本地文件不存在")
            return
        }
        // Wipes the save directory before copying a zip so files from an older extraction do not
        // mix with the new one.
        if (shouldUnzip) {
            FileUtils.deleteRecursive(File(dir))
        }
        val copyOk = AssetFileUtils.copyAssetDir(assetPath, targetPath)
        val copiedFile = File(targetPath)
        // Success needs both the copy result and the file actually present at the target path.
        if (copyOk && copiedFile.exists()) {
            if (shouldUnzip) {
                // Extraction runs asynchronously, so the listener is called later on the executor
                // thread. A failed extraction also reaches installPackage as a failure and
                // triggers a download.
                unzipPackage(targetPath, dir, object : ResultListener2 {
                    override fun onSuccess() {
                        listener.onSuccess()
                        LbTrackerManager.reportOfflinePackageWay(
                            "20",
                            installedTarget.getFileName().stripZipSuffix(),
                            "1",
                            "内嵌"
                        )
                        OfflinePackageUtil.reportSaveDirFiles(dir)
                    }

                    override fun onFail() {
                        listener.onFail("解压失败")
                        LbTrackerManager.reportOfflinePackageWay(
                            "20",
                            installedTarget.getFileName().stripZipSuffix(),
                            "0",
                            "内嵌"
                        )
                    }
                })
            } else {
                // Non-zip packages are finished once copied.
                listener.onSuccess()
            }
        } else {
            listener.onFail("copy失败")
        }
    }

    private fun downloadPackage(installedTarget: OfflinePackage, listener: FinishListener) {
        val remoteUrl = installedTarget.value
        val dir = installedTarget.getSaveDir()
        // Missing directory or URL ends this package with failure; the queue still moves on to the
        // next one.
        if (dir.isNullOrEmpty() || remoteUrl.isNullOrEmpty()) {
            listener.onResult(false)
            return
        }
        val packageId = installedTarget.app_id
        val fileName = installedTarget.getFileName()
        val shouldUnzip = installedTarget.isNeedUnzip()
        // A URL already being fetched is rejected rather than downloaded twice.
        if (downloadingUrls.contains(remoteUrl)) {
            listener.onResult(false)
            return
        }
        // Forced zip packages clear the directory up front. Non-forced ones keep their old files
        // until the new zip has been verified.
        if (shouldUnzip && installedTarget.isForce) {
            FileUtils.deleteRecursive(File(dir))
        }
        downloadingUrls.add(remoteUrl)
        LogUtils2.info(_TAG, "开始下载$remoteUrl")
        val targetPath = dir + File.separator + fileName
        // Downloads to a timestamped .tmp name so an incomplete file never sits at the final path;
        // it is renamed only after the md5 check.
        val tmpPath = dir + File.separator + System.currentTimeMillis() + ".tmp"
        HttpManager.getInstance()
            .downloadFile(remoteUrl, tmpPath, false, object : ProgressListener<File> {
                override fun onReqSuccess(result: File) {
                    LogUtils2.info(_TAG, "下载成功")
                    downloadingUrls.remove(remoteUrl)
                    // The md5 check runs only when the package has an app_id. On mismatch the
                    // callback returns before any tracker event is sent.
                    if (!packageId.isNullOrEmpty()) {
                        val md5Ok = OfflinePackageUtil.matchesMd5(result, installedTarget.md5sum)
                        if (!md5Ok) {
                            listener.onResult(false)
                            return
                        }
                    }
                    val destFile = File(targetPath)
                    val renamed = result.renameTo(destFile)
                    if (shouldUnzip && !renamed) {
                        listener.onResult(false)
                        return
                    }
                    // Deletes everything in the directory except the freshly renamed zip before
                    // extracting over it.
                    if (shouldUnzip && !installedTarget.isForce) {
                        FileUtils.deleteExcept(File(dir), destFile)
                    }
                    // A package that needs no unzip is reported as success even if the rename
                    // failed.
                    if (shouldUnzip && renamed) {
                        unzipPackage(targetPath, dir, object : ResultListener2 {
                            override fun onSuccess() {
                                listener.onResult(true)
                                LbTrackerManager.reportOfflinePackageWay(
                                    "20",
                                    installedTarget.getFileName().stripZipSuffix(),
                                    "1",
                                    "网络"
                                )
                                OfflinePackageUtil.reportSaveDirFiles(dir)
                            }

                            override fun onFail() {
                                listener.onResult(false)
                                LbTrackerManager.reportOfflinePackageWay(
                                    "20",
                                    installedTarget.getFileName().stripZipSuffix(),
                                    "0",
                                    "网络"
                                )
                            }
                        })
                    } else {
                        listener.onResult(true)
                    }
                    // The download event is sent as soon as the file is in place, independent of
                    // the extraction result that arrives later. Zip names are reported without the
                    // suffix, other packages by their URL.
                    LbTrackerManager.reportOfflinePackageWay(
                        "19",
                        if (installedTarget.getFileName()
                                .contains(".zip")
                        ) installedTarget.getFileName().stripZipSuffix() else remoteUrl,
                        "1",
                        "网络"
                    )
                }

                override fun onReqFailed(code: Int, message: String) {
                    downloadingUrls.remove(remoteUrl)
                    // Removes the partial temporary file so failed attempts leave nothing behind.
                    FileUtils.deleteRecursive(File(tmpPath))
                    LogUtils2.info(_TAG, "下载失败$remoteUrl")
                    listener.onResult(false)
                    LbTrackerManager.reportOfflinePackageWay(
                        "19",
                        if (installedTarget.getFileName()
                                .contains(".zip")
                        ) installedTarget.getFileName().stripZipSuffix() else remoteUrl,
                        "0",
                        "网络"
                    )
                }

                // Progress is ignored; only completion matters to the queue.
                override fun onProgress(progress: Long, maxSize: Long, isDone: Boolean) {
                }
            })
    }

    private fun String.stripZipSuffix(): String {
        // Removes every ".zip" occurrence, not only a trailing one, e.g. "a.zip.zip" becomes "a".
        return this.replace(".zip", "")
    }

    // Uses the package bundled in assets when present, otherwise downloads it
    private fun installPackage(installedTarget: OfflinePackage, listener: FinishListener) {
        // The start event is sent only for zip packages.
        if (installedTarget.getFileName().contains(".zip")) {
            LbTrackerManager.reportOfflinePackage("18", installedTarget.getFileName().stripZipSuffix(), "1")
        }
        val separator = "-------------------------------------------"
        LogUtils2.info(_TAG, separator)
        installFromAssets(installedTarget, object : ResultListener {
            override fun onSuccess() {
                LogUtils2.info(_TAG, "找到内置，继续下一个")
                listener.onResult(true)
            }

            override fun onFail(msg: String) {
                LogUtils2.info(_TAG, "没有内置，去下载因为$msg")
                downloadPackage(installedTarget, listener)
            }
        })
    }

    /**
     * Results are delivered on the IO executor thread, so the queue continues on that thread after
     * an extraction.
     */
    private fun unzipPackage(
        zipFilePath: String,
        outPath: String,
        unZipExecuteFinishListener: ResultListener2
    ) {
        // A path already being extracted is refused immediately to avoid two writers on the same
        // directory.
        if (unzippingPaths.contains(zipFilePath)) {
            unZipExecuteFinishListener.onFail()
            return
        }
        unzippingPaths.add(zipFilePath)
        TaskExecutor.IO_EXECUTOR.submit(Runnable {
            try {
                ZipUtils.unzip(zipFilePath, outPath)
                LogUtils2.info(_TAG, "解压成功$zipFilePath")
                // The path is released before the callback so a retry triggered from the callback
                // is not rejected.
                unzippingPaths.remove(zipFilePath)
                unZipExecuteFinishListener.onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the whole output directory is deleted, including the zip, which lives
                // inside it.
                FileUtils.deleteRecursive(File(outPath))
                LogUtils2.info(_TAG, "解压失败$zipFilePath" + "errormessge" + e.message)
                unzippingPaths.remove(zipFilePath)
                unZipExecuteFinishListener.onFail()
            }
        })
    }

    /**
     * An empty list or an already running queue is ignored.
     */
    fun startDownloadQueue(webOfflinePackageList: List<OfflinePackage>) {
        if (CollectionUtils.isEmpty(webOfflinePackageList) || isDownloading) {
            return
        }
        currentIndex = 0
        isDownloading = true
        val finishListener = object : FinishListener {
            override fun onResult(success: Boolean) {
                // currentIndex still points at the item that just finished, so that package is the
                // one saved. Failed items are skipped without stopping the queue.
                if (success) {
                    webOfflinePackageList.safeGet(currentIndex)
                        ?.let { OfflinePackageVersionHelper.savePackage(it) }
                }
                currentIndex++
                if (currentIndex < webOfflinePackageList.size) {
                    // The same listener instance is reused for every item, so each completion
                    // drives the next install.
                    installPackage(webOfflinePackageList[currentIndex], this)
                } else {
                    isDownloading = false
                    LogUtils2.info(_TAG, "下载队列执行完毕")
                    // Once the list is exhausted, the queue reports a snapshot of everything
                    // recorded as installed.
                    OfflinePackageUtil.reportLocalCache(OfflinePackageVersionHelper.pages)
                }
            }
        }
        LogUtils2.info(_TAG, "下载队列开始执行")
        installPackage(webOfflinePackageList[currentIndex], finishListener)
    }

    companion object {
        private const val _TAG = "WebResourceManager"
    }
}
