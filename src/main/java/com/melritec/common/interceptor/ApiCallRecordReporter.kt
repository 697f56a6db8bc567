/*
 * Turns each finished engine request into an ApiCallRecord and adds it to ApiCallRecordCache,
 * unless AppContextHolder reports the app as invalid. The request supplies the URL, method,
 * params, timing and page data. The nullable CallResult supplies headers, size, status and body,
 * which fall back to 0 or null when there is no response.
 */
package com.melritec.common.interceptor

import appcontext.AppContextHolder
import com.melritec.common.global.entity.ApiCallRecord
import com.melritec.common.manager.ApiCallRecordCache
import com.melritec.core.network.CallResult
import com.melritec.core.network.NetworkRequest
import com.melritec.core.rust.EngineRequestCallback

/**
 * api记录上报
 */
class ApiCallRecordReporter : EngineRequestCallback {
    override fun onRequestResult(request: NetworkRequest, code: Int, message: String, response: CallResult?) {
        if (AppContextHolder.isAppInvalid()) {
            return
        }
        val record = ApiCallRecord()
        // GET URLs drop their query string, which is kept below as params when the body is blank;
        // other methods keep the full URL.
        record.url = request.url.let { if (request.method == "GET") it.substringBefore("?") else it }
        record.method = request.httpMethodCode()
        // A null or blank body falls back to the query wrapped in braces, so a?x=1 gives {x=1} and
        // a URL without '?' gives {}.
        record.params = request.body.takeUnless(CharSequence?::isNullOrBlank) ?: "{${request.url.substringAfter("?", "")}}"
        record.startTime = request.startTime
        record.requestHeader = request.headers
        record.page_id = request.pageId
        record.pageDetail = request.pageDetail
        record.requestId = request.headers["x-request-id"]
        record.parse = request.endTime - request.startTime
        record.responseParse = request.responseParse
        record.responseHeader = response?.headers
        record.traceId = response?.headers?.get("x-trace-id")
        record.size = response?.data?.length ?: 0
        record.status = response?.code ?: 0
        record.result = response?.data
        ApiCallRecordCache.add(record)
    }

    /**
     * Unknown method strings map to 0, the same code as GET.
     */
    private fun NetworkRequest.httpMethodCode(): Int {
        return when (method) {
            "GET" -> 0
            "POST" -> 1
            "HEAD" -> 2
            "PUT" -> 3
            "DELETE" -> 4
            "PATCH" -> 5
            else -> 0
        }
    }
}
