/*
 * Ties the counters in the watchlist engine and reports to cb through notifyResultLambda. A failed
 * tie passes its error; otherwise null is passed after logging.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class WatchlistTieLambda(
    private val counters: List<String>,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            // If there is no engine instance, the tie is skipped and success is still reported.
            WatchlistEngine.getWatchlistInstance()?.tie(counters)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
            return
        }

        try {
            WatchlistEngine.logDebug("tie done")
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
