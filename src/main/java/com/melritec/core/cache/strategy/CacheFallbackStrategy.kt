/*
 * Tries the network first and turns to the cache only after that request fails; a network success
 * goes straight to the caller with isCache false.
 */
package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import callback.CacheAwareRequestCallback
import com.melritec.core.network.RequestCall

/**
 * A caching strategy that falls back to the cache if the network request fails.
 *
 */
class CacheFallbackStrategy : CacheStrategy() {

    override fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?) {
        fetchFromNetwork(fCall, CacheFallbackCallback(apiRequestCallBack, this, fCall))
    }

    class CacheFallbackCallback<T>(
        private val callback: ApiRequestCallback<T>?,
        private val strategy: CacheFallbackStrategy,
        private val fCall: RequestCall<T>,
    ) : CacheAwareRequestCallback<T> {

        override fun onReqSuccess(isCache: Boolean, result: T?) {
            callback?.onReqSuccess(isCache, result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // The network code and message are passed along, so if the method is not cacheable or
            // the cache misses, the caller still sees the original network error.
            strategy.loadOrFail(fCall, callback, code, message)
        }
    }
}
