package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal suspend fun removeStocksLambda(
    counters: List<String>,
    groups: List<Long>,
    removeAll: Boolean,
    cb: RustEngine.EngineCallback,
) {
    try {
        // Does nothing when the watchlist is missing, yet the callback still reports success.
        getWatchlist()?.removeStocks(counters, groups, removeAll)
        notifyResult(cb)
    } catch (ex: Throwable) {
        notifyResult(cb, ex = ex)
    }
}
