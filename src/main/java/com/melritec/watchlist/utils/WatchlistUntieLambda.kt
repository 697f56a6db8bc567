package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class WatchlistUntieLambda(
    private val counters: List<String>,
    private val cb: RustEngine.EngineCallback,
) {
    /**
     * Same shape as the tie lambda: one result per call, and an untie failure returns before the
     * success report.
     */
    suspend fun run() {
        try {
            WatchlistEngineHelper.getWatchlist()?.untie(counters)
        } catch (e: Throwable) {
            WatchlistEngineHelper.notifyResult(cb, e)
            return
        }

        // A throw while logging or reporting success is passed back to the callback rather than
        // escaping.
        try {
            WatchlistEngineHelper.logDebug("untie done")
            WatchlistEngineHelper.notifyResult(cb)
        } catch (e: Throwable) {
            WatchlistEngineHelper.notifyResult(cb, e)
        }
    }
}
