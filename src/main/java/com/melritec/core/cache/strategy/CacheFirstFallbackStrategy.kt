/*
 * Reads the cache first and goes to the network only when the cache yields nothing; a cache hit
 * ends the request without any network call.
 */
package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import callback.CacheAwareRequestCallback
import com.melritec.core.network.RequestCall

/**
 * A caching strategy that prioritizes cache first, then falls back to the network.
 *
 */
class CacheFirstFallbackStrategy : CacheStrategy() {

    override fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?) {
        loadOrFail(fCall, CacheFirstFallbackCallback(apiRequestCallBack, this, fCall))
    }

    class CacheFirstFallbackCallback<T>(
        private val callback: ApiRequestCallback<T>?,
        private val strategy: CacheFirstFallbackStrategy,
        private val fCall: RequestCall<T>,
    ) : CacheAwareRequestCallback<T> {

        override fun onReqSuccess(isCache: Boolean, result: T?) {
            callback?.onReqSuccess(isCache, result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // Reached on a cache miss, an expired or unparsable entry, or a method that is not
            // cacheable, in which case loadOrFail posts code -1 and a null message here.
            strategy.fetchFromNetwork(fCall, callback)
        }
    }
}
