/*
 * Reports each finished engine request to LbTrackerManager as a timing event, with duration,
 * status codes, the current activity name and the response's uber-trace-id. When the engine code
 * is in TrackingConfig.trackCodes, it also reports behavior event "41000" carrying the message.
 */
package com.melritec.common.interceptor

import appcontext.AppContextHolder
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.network.CallResult
import com.melritec.core.network.NetworkRequest
import com.melritec.core.rust.EngineRequestCallback
import com.melritec.core.rust.TrackingConfig
import com.melritec.core.uitls.StringHelper2

/**
 * 埋点上报
 */
class TrackerReportInterceptor : EngineRequestCallback {

    override fun onRequestResult(request: NetworkRequest, code: Int, message: String, response: CallResult?) {
        val duration = request.endTime - request.startTime
        val activity = AppContextHolder.currentActivity()
        // The path key is the method, a colon and the URL after StringHelper2.stripQuery.
        val path = request.method + ":" + StringHelper2.stripQuery(request.url)
        // A missing activity or trace header becomes an empty string and a missing response code
        // becomes 0; the engine code is passed twice.
        LbTrackerManager.reportRequestTiming("1", path, request.headers["x-request-id"],
                0, 0, 0, request.responseParse, 0, duration, response?.code ?: 0,
                code, code, message,
                activity?.javaClass?.simpleName ?: "",
                response?.headers?.get("uber-trace-id") ?: "")
        if (code in TrackingConfig.trackCodes) {
            LbTrackerManager.reportBehaviorMap("41000", 1, code.toString(), mutableMapOf("msg" to message))
        }
    }
}
