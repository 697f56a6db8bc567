/*
 * Adds counters to groups, logging before and after, and reports success or the thrown error to
 * the callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal suspend fun addStocksLambda(
    counters: List<String>,
    groups: List<Long>,
    cb: RustEngine.EngineCallback,
) {
    try {
        WatchlistEngine.logDebug("addStocks:$counters -> $groups")
        // When there is no watchlist instance, the call is skipped, but success is still reported.
        WatchlistEngine.getWatchlistInstance()?.addStocks(counters, groups, listOf(), false)
        WatchlistEngine.logDebug("addStocks done")
        notifyResultLambda(null, cb, null)
    } catch (ex: Throwable) {
        notifyResultLambda(ex, cb, null)
    }
}
