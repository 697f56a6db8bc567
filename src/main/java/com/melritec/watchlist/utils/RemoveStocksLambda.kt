/*
 * Removes counters from the given groups, passing the removeAll flag through, and reports success
 * or any thrown error to the callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal suspend fun removeStocksLambda(
    counters: List<String>,
    groups: List<Long>,
    removeAll: Boolean,
    cb: RustEngine.EngineCallback,
) {
    try {
        WatchlistEngine.getWatchlistInstance()?.removeStocks(counters, groups, removeAll)
        notifyResultLambda(null, cb, null)
    } catch (ex: Throwable) {
        notifyResultLambda(ex, cb, null)
    }
}
