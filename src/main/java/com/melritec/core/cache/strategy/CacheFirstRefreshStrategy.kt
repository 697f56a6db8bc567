/*
 * Serves a valid cached value to the caller and then refreshes from the network silently; without
 * a cache hit, the network result goes to the caller instead.
 */
package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import callback.CacheAwareRequestCallback
import com.melritec.core.network.RequestCall

/**
 * A caching strategy that loads data from the cache if available and then updates it from the network.
 *
 */
class CacheFirstRefreshStrategy : CacheStrategy() {

    override fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?) {
        loadOrFail(fCall, CacheFirstRefreshCallback(apiRequestCallBack, this, fCall))
    }

    class CacheFirstRefreshCallback<T>(
        private val callback: ApiRequestCallback<T>?,
        private val strategy: CacheFirstRefreshStrategy,
        private val fCall: RequestCall<T>,
    ) : CacheAwareRequestCallback<T> {

        override fun onReqSuccess(isCache: Boolean, result: T?) {
            callback?.onReqSuccess(isCache, result)
            // Passing null makes NetworkCallbackWrapper drop both the success and the failure of
            // this refresh, so on this path the caller hears only the cached result.
            strategy.fetchFromNetwork(fCall, null)
        }

        override fun onReqFailed(code: Int, message: String?) {
            strategy.fetchFromNetwork(fCall, callback)
        }
    }
}
