/*
 * Resubscribes the given watchlist and then resorts it, but only when subscribeState is false;
 * resubscribe failures are ignored.
 */
package com.melritec.watchlist.utils

import uniffi.engine_uniffi.Watchlist

internal class ResubscribeIfDisabledAction(
    private val watchlist: Watchlist,
) {
    suspend fun run() {
        if (WatchlistEngine.subscribeState == false) {
            runCatching { watchlist.resubscribe() }
            watchlist.resort()
        }
    }
}
