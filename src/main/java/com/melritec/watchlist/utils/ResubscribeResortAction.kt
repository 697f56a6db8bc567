/*
 * Resubscribes the watchlist, ignoring any failure, and then always resorts it; errors from the
 * resort still propagate.
 */
package com.melritec.watchlist.utils

import uniffi.engine_uniffi.Watchlist

internal class ResubscribeResortAction(
    private val watchlist: Watchlist,
) {
    suspend fun run() {
        runCatching { watchlist.resubscribe() }
        watchlist.resort()
    }
}
