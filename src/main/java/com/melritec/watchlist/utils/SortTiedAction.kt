/*
 * Passes the counter ids to sortTied on the current watchlist and reports success or the caught
 * error to the callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class SortTiedAction(
    private val counters: List<String>,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            WatchlistEngine.getWatchlistInstance()?.sortTied(counters)
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
