/*
 * Collects offline-match results for display only when offline data printing is enabled in
 * AppPreferences. Successes are appended as MatchInfo records and failed URLs go into a
 * deduplicating set. Every report logs the URL and passes both whole collections to every
 * registered listener. clear() empties both collections but keeps the listeners.
 */
package com.melritec.common.webview.offlinepkg

import android.webkit.WebResourceRequest
import app.account.AppPreferences
import com.melritec.core.uitls.LogUtils2
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

object OfflinePackagePrintManager {
    private const val TAG: String = "OfflinePackagePrintManger"
    private val printRecords = CopyOnWriteArrayList<MatchInfo>()
    private val failedUrls = CopyOnWriteArraySet<String>()
    /**
     * This is a plain list, unlike the copy-on-write collections for records, and no listener is
     * ever removed from it.
     */
    private val listeners = mutableListOf<OfflinePrintListener>()
    private fun notifyListeners() {
        listeners.forEach {
            it.onMatched(printRecords, failedUrls)
        }
    }

    fun reportFailure(request: WebResourceRequest?, url: String) {
        if (!AppPreferences.isOfflineDataPrint()) {
            return
        }
        var shouldReport: Boolean = true

        val originUrl = OfflinePackageUtil.getUrlExtension(url)

        // Without an extension, only failed HTML requests are reported
        if (originUrl.isNullOrEmpty()) {
            if (request == null) {
                return
            }
            val requestHeaders = request.requestHeaders ?: return
            // A request with no headers or no Accept header returns here without reporting. An
            // Accept such as text/html,application/xhtml+xml is still reported, while any other
            // Accept sets shouldReport to false.
            val accept = requestHeaders["Accept"]?.lowercase(Locale.ROOT) ?: return
            if (!accept.contains("text/html")) {
                shouldReport = false
            }
        }
        if (shouldReport) {
            failedUrls.add(url)
            LogUtils2.log(TAG, "Fail: $url")
            notifyListeners()
        }
    }

    fun reportSuccess(url: String, matchPath: String, dataSize: Int? = null) {
        if (!AppPreferences.isOfflineDataPrint()) {
            return
        }
        printRecords.add(MatchInfo(url, matchPath, dataSize))
        LogUtils2.log(TAG, "Success: $url")
        notifyListeners()
    }

    fun addListener(listener: OfflinePrintListener) {
        listeners.add(listener)
    }

    fun clear() {
        printRecords.clear()
        failedUrls.clear()
    }
}
