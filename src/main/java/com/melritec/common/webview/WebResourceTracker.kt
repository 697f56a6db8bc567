/*
 * Times each HTTP sub-resource of an H5 page and reports it as a type 33 performance track.
 * onResourceRequest stores a start time keyed by resource URL. onResourceResponse fills in end
 * time, size, status and cache source for that URL and then reports, which removes the entry. A
 * response with no prior request has no entry and reports nothing, and two requests for the same
 * URL share one entry.
 */
package com.melritec.common.webview

import android.webkit.WebResourceResponse
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.offlinepkg.OfflineResourceType
import com.melritec.core.uitls.DeviceUtils
import com.melritec.libtrack.entity.PerFormanceTrackerData
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * h5 页面资源加载统计，用于统计每个资源加载的情况
 * */
object WebResourceTracker {
    private val requestInfoMap = HashMap<String, WebRequestInfo>()

    private fun reportResourceLoad(startUrl: String, url: String) {
        val info = requestInfoMap.remove(url)
        if (info != null) {
            val startTime = info.requestStartTime
            if (startTime == 0L)return
            try {
                val perFormanceTrackerData = PerFormanceTrackerData()
                // Hashing the device id plus startUrl gives every resource of one page the same
                // request_id.
                perFormanceTrackerData.request_id = (DeviceUtils.getDeviceId() + startUrl).hashCode().toString()
                perFormanceTrackerData.type = "33"
                perFormanceTrackerData.`object` = url
                val value = info.requestEndTime - info.requestStartTime
                perFormanceTrackerData.value = value.toString()
                perFormanceTrackerData.msg = " "
                val map = LinkedHashMap<String, String>()
                map["status"] = info.status.toString()
                map["size"] = info.size
                map["cached"] = info.cached.toString()
                perFormanceTrackerData.setExt(map)
                LbTrackerManager.submitTrack(perFormanceTrackerData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The IOException can come from available() when the size is measured.
     */
    @Throws(IOException::class)
    fun onResourceResponse(startUrl: String?, url:String?, resourceResponse: WebResourceResponse?, responseType: OfflineResourceType?) {
        // 处理 http 请求耗时统计
        if (startUrl.isNullOrEmpty() || url.isNullOrEmpty() || !UrlUtils.isHttpUrl(url)) {
            return
        }
        requestInfoMap[url]?.apply {
            requestEndTime = System.currentTimeMillis()
            // Size is the available bytes divided by 1000 with two decimals, e.g. 2560 bytes gives
            // "2.56"; a null response or body counts as 0.
            size = String.format("%.2f", (resourceResponse?.data?.available() ?: 0) / 1000f)
            status = resourceResponse?.let { 200 } ?: 0
            // cached records where the body came from: memory 1, offline package 2, web cache 3,
            // network or unknown 0.
            cached = when (responseType) {
                OfflineResourceType.TYPE_MEMO -> {
                    1
                }

                OfflineResourceType.TYPE_OFFLINE -> {
                    2
                }

                OfflineResourceType.TYPE_WEB_CACHE -> {
                    3
                }

                OfflineResourceType.TYPE_NET -> {
                    0
                }

                else -> 0
            }
        }

        reportResourceLoad(startUrl, url)
    }

    fun onResourceRequest(startUrl: String?, url: String?) {
        if (startUrl.isNullOrEmpty() || url.isNullOrEmpty() || !UrlUtils.isHttpUrl(url)) {
            return
        }
        val info = WebRequestInfo(requestStartTime = System.currentTimeMillis())
        requestInfoMap[url] = info
    }
}
