/*
 * Provides the two steps that the concrete strategies chain through their own callbacks:
 * loadOrFail reads a persisted, unexpired cache entry in a CancellableTask, and fetchFromNetwork
 * runs the call through a wrapper that marks results as not cached. On a miss, a cache lookup
 * replays the failure code and message it was given, which lets a strategy carry a network error
 * through the cache step.
 */
package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import com.melritec.core.cache.ApiCache
import com.melritec.core.cache.AppCache
import com.melritec.core.cache.CacheEntry
import com.melritec.core.cache.RequestCache
import com.melritec.core.concurrent.CancellableTask
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.TypeUtils
import java.lang.reflect.Type

/**
 * A cache strategy defines how the framework interacts with the cache when fulfilling a request.
 *
 */
abstract class CacheStrategy {

    protected fun <T> loadOrFail(
        fCall: RequestCall<T>,
        callback: ApiRequestCallback<T>?,
        code: Int = -1,
        message: String? = null,
    )  {
        // Only api methods marked cacheable touch the cache; a null api method counts as not
        // cacheable.
        if (fCall.getApiMethod()?.cacheable == true) {
            CacheLoadTask(fCall, this, callback, code, message).execute()
        } else {
            // Without a cache lookup, the given code and message are reported unchanged, with -1
            // and null when the caller passed none.
            TaskExecutor.post { callback?.onReqFailed(code, message) }
        }
    }

    protected fun <T> fetchFromNetwork(fCall: RequestCall<T>, requestCallBack: ApiRequestCallback<T>?) {
        fCall.execute(NetworkCallbackWrapper(requestCallBack))
    }

    abstract fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?)

    private fun <T> parseResponseType(fCall: RequestCall<T>, callback: ApiRequestCallback<T>?): Type? {
        if (callback == null) return null
        val type = TypeUtils.getGenericType(callback::class.java)
        // An unresolved type variable falls back to the response type declared by the api method
        if (type != null && type.toString() == "T") {
            return fCall.getApiMethod()?.responseType ?: type
        }
        return type
    }

    class CacheLoadTask<T>(
        private val fCall: RequestCall<T>,
        private val strategy: CacheStrategy,
        private val callback: ApiRequestCallback<T>?,
        private val code: Int,
        private val message: String?,
    ) : CancellableTask<Any?>() {
        /**
         * Order matters: the persisted JSON must exist and be unexpired before the in-memory object
         * is trusted, so an evicted or expired entry is never served from memory alone.
         */
        override fun compute(): Any? {
            val key = ApiCache.getCacheKey(fCall)
            val cachedJson = AppCache.getString(key) ?: return null
            val entry = CacheEntry(cachedJson)
            if (entry.isExpired(fCall.getApiMethod()?.cacheValidity ?: 0)) {
                return null
            }
            val cachedObj = RequestCache.getInstance().getCached(key)
            if (cachedObj != null) {
                val existed = strategy.parseResponseType(fCall, callback)
                // The in-memory object is reused only when the string form of its class equals the
                // resolved type, as for a plain class; a parameterized type such as List<Foo>
                // prints differently from a runtime class and falls through to JSON parsing.
                if (existed != null && existed.toString() == cachedObj.javaClass.toString()) {
                    return cachedObj
                }
            }
            val type = strategy.parseResponseType(fCall, callback)
            return try {
                // A parse failure is treated like a miss, so onResult reports the stored failure
                // instead.
                JsonUtils.jsonToObjectByType(entry.value, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onResult(result: Any?) {
            if (result != null) {
                callback?.onReqSuccess(true, result as? T)
            } else {
                // A miss reuses the code and message handed to loadOrFail, so the strategy's
                // callback decides what a miss leads to.
                callback?.onReqFailed(code, message)
            }
        }
    }

    class NetworkCallbackWrapper<T>(
        private val callback: ApiRequestCallback<T>?,
    ) : ApiRequestCallback<T> {

        override fun onReqSuccess(result: T?) {
            // Network results always carry isCache false; a null callback silently drops both
            // outcomes, as the silent refresh in CacheFirstRefreshStrategy does.
            callback?.onReqSuccess(false, result)
        }

        override fun onReqFailed(code: Int, message: String) {
            callback?.onReqFailed(code, message)
        }
    }
}
