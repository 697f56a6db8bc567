/*
 * Decides whether an ApiResponse2 counts as a success, and builds stricter checks on that test.
 * isRealSuccessFul accepts a successful raw HTTP response or, failing that, a result code of 0
 * together with a body. On failure with a non-empty message, it passes the response to
 * HttpManager's global error handler. The other checks call through isRealSuccessFul, except
 * isSuccessSilent, which repeats the test without reporting.
 */
package com.melritec.common.kotlin.extends_

import com.melritec.common.global.entity.FPageResult
import com.melritec.core.network.ApiResponse2
import com.melritec.core.network.HttpManager

/**
 * RequestResultKt
 * 请求结果处理扩展类
 */

/**
 * 请求结果过滤扩展方法(判断真实请求成功)
 */
fun ApiResponse2<*>.isRealSuccessFul(needMainThread: Boolean = true): Boolean {
    val code = this.reResult?.code ?: 0
    val message = this.reResult?.message ?: ""
    val rawResponse = this.rawResponse
    var successful = rawResponse != null && rawResponse.isSuccessful
    if (!successful) {
        // This requires reResult to be present with code 0; a missing reResult fails here even
        // though the reported code defaults to 0.
        successful = this.reResult?.code == 0 && this.body != null
    }
    if (!successful && message.isNotEmpty()) {
        val handler = HttpManager.getInstance().errorHandler
        if (null != handler) {
            // With needMainThread set, the handler call is wrapped in runDelayed instead of being
            // made directly.
            if (needMainThread) {
                runDelayed {
                    handler.handleError(this, code, message)
                }
            } else {
                handler.handleError(this, code, message)
            }
        }
    }
    return successful
}

/**
 * 请求结果过滤扩展方法(判断请求成功并且有数据)
 */
fun ApiResponse2<*>.isSuccessWithData(needMainThread: Boolean = true): Boolean {
    return isRealSuccessFul(needMainThread) && this.body != null
}

/**
 * 请求分页结果过滤扩展方法(判断请求成功并且list不为空)
 */
fun <T> ApiResponse2<FPageResult<T>>.hasNonEmptyList(needMainThread: Boolean = true): Boolean {
    // Also requires the body's list to hold at least one element.
    return isSuccessWithData(needMainThread) && !this.body?.list.isNullOrEmpty()
}

/**
 * 请求是否成功，同 isRealSuccessFul
 */
fun ApiResponse2<*>.isSuccess(needMainThread: Boolean = true): Boolean = isRealSuccessFul(needMainThread)

/**
 * 请求成功并且有数据，同 isSuccessWithData
 */
fun ApiResponse2<*>.isSuccessWithResult(needMainThread: Boolean = true): Boolean = isSuccessWithData(needMainThread)

/**
 * 请求是否成功，同 isRealSuccessFul，失败时不交给全局错误处理（调用方自己提示）
 */
fun ApiResponse2<*>.isSuccessSilent(): Boolean =
    rawResponse?.isSuccessful == true || (reResult?.code == 0 && body != null)
