/*
 * Turns an optional error into engine callback calls: success calls with data when present, or
 * onError with a code and message taken from the known API error kinds.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine
import uniffi.engine.ApiError2

internal fun notifyResultLambda(ex: Throwable?, cb: RustEngine.EngineCallback, data: Any?) {
    val errCode: Long
    val errMsg: String
    if (ex == null) {
        cb.onSuccess()
        if (data != null) {
            // When data is given, the callback gets two success calls: the plain one and then this
            // one.
            cb.onSuccess(data)
        }
        return
    }

    when (ex) {
        is ApiError2.Http -> {
            errCode = ex.code.toLong()
            errMsg = ex.msg
        }
        is ApiError2.Request -> {
            errCode = ex.code.toLong()
            errMsg = ex.msg
        }
        is ApiError2.Other -> {
            errCode = ex.code.toLong()
            errMsg = ex.detail
        }
        is ApiError2.WebSocket -> {
            errCode = ex.code.toLong()
            errMsg = ex.detail
        }
        else -> {
            errCode = 0
            errMsg = ""
        }
    }

    cb.onError(errCode, errMsg)
}
