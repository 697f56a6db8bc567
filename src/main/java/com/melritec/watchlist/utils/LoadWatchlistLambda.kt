/*
 * Refreshes the watchlist engine and passes the callback along for results.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal suspend fun loadWatchlistLambda(cb: RustEngine.EngineCallback) {
    WatchlistEngine.refreshInternal(cb)
}
