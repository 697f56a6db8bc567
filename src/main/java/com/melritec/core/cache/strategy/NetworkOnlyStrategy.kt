package com.melritec.core.cache.strategy

import callback.ApiRequestCallback
import com.melritec.core.network.RequestCall

/**
 * A strategy that only performs network requests, ignoring any cache hits.
 *
 */
class NetworkOnlyStrategy : CacheStrategy() {

    override fun <T> request(fCall: RequestCall<T>, apiRequestCallBack: ApiRequestCallback<T>?) {
        // The callback is passed on directly, so no cache fallback happens on failure.
        fetchFromNetwork(fCall, apiRequestCallBack)
    }
}
