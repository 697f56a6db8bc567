/*
 * Measures how long an H5 page takes to load and reports it as a type 32 performance track.
 * onLoadUrl must be called first, because it alone creates the WebLoadInfo for a client;
 * onPageStarted and setErrorCode only fill in an existing entry. onPageFinished stamps the finish
 * time once, reads window.performance.timing from the page and passes it to reportPerformance.
 * Entries are keyed by WebViewClient, so a new load on the same client replaces the old timings.
 */
package com.melritec.common.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.libtrack.entity.PerFormanceTrackerData
import java.util.LinkedHashMap
import java.util.WeakHashMap

/**
 * h5 页面统计
 * 用于统计 h5 页面的加载性能
 * */
class WebPerformanceTracker {

    /**
     * 存储 H5 页面加载信息
     * 如果 WebViewClient 回收了，这里的 WebViewClient 也跟着回收，不会造成内存泄漏
     * */
    private val loadInfoMap = WeakHashMap<WebViewClient,WebLoadInfo>()

    /**
     * Reports only http URLs with a recorded load start; e.g. loadUrlTime 1000, onPageStartedTime
     * 1150 and onPageFinishedTime 1900 give start_navigation 150 and end_navigation 750, and
     * statusCode 0 (no error set) is sent as 200.
     */
    private fun reportPerformance(webViewClient: WebViewClient, url: String?, webPerformance: String) {
        if (UrlUtils.isHttpUrl(url)) {
            val info = loadInfoMap[webViewClient]
            if (info != null) {
                val navigationStart = info.loadUrlTime
                if (navigationStart != 0L) {
                    try {
                        val perFormanceTrackerData = PerFormanceTrackerData()
                        perFormanceTrackerData.request_id =
                            DeviceUtils.getDeviceId() + System.currentTimeMillis()
                        perFormanceTrackerData.type = "32"
                        perFormanceTrackerData.`object` = url
                        perFormanceTrackerData.value =
                            if (info.statusCode==0) "200" else info.statusCode.toString()
                        perFormanceTrackerData.msg = " "
                        val map = LinkedHashMap<String, String>()
                        map["web_performance"] = webPerformance
                        map["start_navigation"] =
                            (info.onPageStartedTime - info.loadUrlTime).toString()
                        map["end_navigation"] =
                            (info.onPageFinishedTime - info.onPageStartedTime).toString()
                        perFormanceTrackerData.setExt(map)
                        LbTrackerManager.submitTrack(perFormanceTrackerData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * 加载某个url前执行，用于统计 url 页面开始加载时间
     * */
    fun onLoadUrl(webViewClient: WebViewClient) {
        loadInfoMap[webViewClient] = WebLoadInfo(loadUrlTime = System.currentTimeMillis())
    }

    fun onPageFinished(webview: WebView, webViewClient:WebViewClient, url: String?) {
        val webInfo = loadInfoMap[webViewClient]
        webInfo?.apply {
            // return leaves onPageFinished itself, since apply is inline, so a repeated finish
            // callback neither moves the time nor reports again.
            if (onPageFinishedCalled){
                // onPageFinished 已经计算过时间，下面就不计算了
                return
            }else {
                onPageFinishedTime = System.currentTimeMillis()
                onPageFinishedCalled = true
            }
        }

        // Without an entry the script still runs, but reportPerformance then finds nothing and
        // skips.
        webview.evaluateJavascript("JSON.stringify(window.performance.timing)") {
            if (it != null) {
                reportPerformance(webViewClient, url, it)
            }
        }
    }

    fun onPageStarted(webViewClient: WebViewClient) {
        loadInfoMap[webViewClient]?.onPageStartedTime = System.currentTimeMillis()
    }

    fun setErrorCode(webViewClient: WebViewClient,errorCode:Int) {
        loadInfoMap[webViewClient]?.statusCode = errorCode
    }

}
