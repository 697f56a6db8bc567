/*
 * Reorders the stocks within one group by the given counter ids, logging the list size before and
 * after, and reports success or the caught error to the callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class SortStocksAction(
    private val counterIds: List<String>,
    private val groupId: Long,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            WatchlistEngine.logDebug("sort start:${counterIds.size}")
            WatchlistEngine.getWatchlistInstance()?.sortStocks(groupId, counterIds)
            WatchlistEngine.logDebug("sort end:${counterIds.size}")
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
