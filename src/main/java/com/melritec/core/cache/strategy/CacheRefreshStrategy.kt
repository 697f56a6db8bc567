/*
 * Delivers a valid cached value first and then asks the network on both branches, so the same
 * callback can be called twice: once with isCache true and once with isCache false.
 */
package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import callback.CacheAwareRequestCallback
import com.melritec.core.network.RequestCall

/**
 * A caching strategy that delivers the cached data and then the data from the network.
 *
 */
class CacheRefreshStrategy : CacheStrategy() {

    override fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?) {
        loadOrFail(fCall, CacheRefreshCallback(apiRequestCallBack, this, fCall))
    }

    class CacheRefreshCallback<T>(
        private val callback: ApiRequestCallback<T>?,
        private val strategy: CacheRefreshStrategy,
        private val fCall: RequestCall<T>,
    ) : CacheAwareRequestCallback<T> {

        override fun onReqSuccess(isCache: Boolean, result: T?) {
            callback?.onReqSuccess(isCache, result)
            // Unlike the first-refresh variant, the network result also reaches the caller, which
            // must cope with a second success, or with a failure arriving after cached data.
            strategy.fetchFromNetwork(fCall, callback)
        }

        override fun onReqFailed(code: Int, message: String?) {
            strategy.fetchFromNetwork(fCall, callback)
        }
    }
}
