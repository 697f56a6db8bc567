/*
 * Unties the counters in the watchlist engine and reports to cb through notifyResultLambda. A
 * failed untie passes its error; otherwise null is passed after logging.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class WatchlistUntieLambda(
    private val counters: List<String>,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            // If there is no engine instance, the untie is skipped and success is still reported.
            WatchlistEngine.getWatchlistInstance()?.untie(counters)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
            return
        }

        try {
            WatchlistEngine.logDebug("untie done")
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
