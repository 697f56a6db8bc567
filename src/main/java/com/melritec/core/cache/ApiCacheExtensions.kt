package com.melritec.core.cache

import callback.RequestCallback2
import com.melritec.core.network.RequestCall

/**
 * The call loaded through [ApiCache] with its default strategy.
 */
fun <T> RequestCall<T>.loadWithDefaultStrategy(callback: RequestCallback2<T>) =
    ApiCache.loadWithDefaultStrategy(this, callback)

/**
 * The same default strategy under the name some callers use.
 */
fun <T> RequestCall<T>.loadWithDefaultCache(callback: RequestCallback2<T>) =
    ApiCache.loadWithDefaultStrategy(this, callback)
