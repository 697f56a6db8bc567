package com.melritec.core.network

import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2

/**
 * One request of an API interface method (see [HttpManager.getService]): run it once, with
 * [enqueue] (callbacks on the main thread) or [execute] (blocking).
 */
interface RequestCall<T> {

    /** Sends the request; the callback hears the result on the main thread. */
    fun enqueue(callback: RequestCallback2<T>?)

    /** Sends the request on the calling thread and waits for the response. */
    fun execute(): ApiResponse2<T>

    /** [execute] for coroutines. */
    suspend fun executeWithCoroutine(): ApiResponse2<T>

    suspend fun executeSuspend(): ApiResponse2<T>

    /** [executeSuspend]: suspends until the response is in. */
    suspend fun await(): ApiResponse2<T> = executeSuspend()

    fun withCallback(callback: RequestCallback2<T>?): RequestCall<T>

    /** Cancels the request when the owner is destroyed. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?): RequestCall<T>

    fun cancel()

    val isCanceled: Boolean

    val isExecuted: Boolean

    fun enableCache(loadCache: Boolean): RequestCall<T>

    fun invalidateCache(invalidCache: Boolean): RequestCall<T>

    fun disableRetry(): RequestCall<T>

    /** Shows the app's loading dialog over the current page while the request runs. */
    fun withLoading(): RequestCall<T>

    fun getCacheKey(): String

    fun getApiMethod(): ApiMethod?

    fun release()

    /** Same as [enqueue]. */
    fun subscribe(callback: RequestCallback2<T>?) {
        enqueue(callback)
    }

    /** Same as [enqueue]. */
    fun execute(callback: RequestCallback2<T>?) {
        enqueue(callback)
    }

    /** Same as [enqueue]. */
    fun request(callback: RequestCallback2<T>?) {
        enqueue(callback)
    }
}
