package com.melritec.common.quoteCenter

import com.melritec.core.uitls.LogUtils2

/**
 * Debug log of the quote WebSocket traffic: each request sent and each response or failure
 * received, with its request id and command.
 */
object IoUtils {
    private const val TAG = "QuoteWsIO"

    fun logRequest(requestId: Int, retryCount: Int, cmd: Int, body: String?) {
        LogUtils2.d(TAG, "request id=$requestId cmd=$cmd retry=$retryCount body=$body")
    }

    /** A failure has no response (null) and a non-zero code. */
    fun logResponse(response: Any?, requestId: Int, cmd: Int, msg: String?, code: Int) {
        if (response == null) {
            LogUtils2.d(TAG, "response id=$requestId cmd=$cmd failed code=$code msg=$msg")
        } else {
            LogUtils2.d(TAG, "response id=$requestId cmd=$cmd ${response.javaClass.simpleName}")
        }
    }
}
