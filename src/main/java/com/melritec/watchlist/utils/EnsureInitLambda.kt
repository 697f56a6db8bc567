/*
 * Refreshes the watchlist engine state without passing any result callback.
 */
package com.melritec.watchlist.utils

internal suspend fun ensureInitLambda() {
    WatchlistEngine.refreshInternal()
}
