/*
 * Turns the callback-based WsCall into a suspend call. The success callback resumes the coroutine
 * with the data, and the failure callback resumes it with an exception.
 */
package com.melritec.common.kotlin.extends_

import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.common.quoteCenter.quotews.WsCall
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * @description: wsCall 使用协程
 */
suspend inline fun <reified T> WsCall<T>.awaitQuoteWsResult(): T? =suspendCoroutine {
    enqueue(object : QuoteWSCallback<T> {
        override fun onQuoteWSFail(statusCode: Int, msg: String?) {
            // The status code becomes the Throwable's message.
            it.resumeWithException(Throwable(statusCode.toString()))
        }

        override fun onQuoteWSSuccess(data: T) {
            it.resume(data)
        }
    })
}
