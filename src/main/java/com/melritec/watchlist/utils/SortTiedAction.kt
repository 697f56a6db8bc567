package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class SortTiedAction(
    private val counters: List<String>,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            // Skipped when the watchlist is null, yet cb still gets a success result.
            WatchlistEngine.getWatchlist()?.sortTied(counters)
            WatchlistEngine.notifyResult(cb)
        } catch (e: Throwable) {
            // Failures are reported through cb, never thrown.
            WatchlistEngine.notifyResult(cb, e)
        }
    }
}
