/*
 * Waits the debounce interval, resorts any current watchlist, then clears the resortQueued flag.
 */
package com.melritec.watchlist.utils

import kotlinx.coroutines.delay

internal class DelayedResortAction {
    suspend fun run() {
        delay(WatchlistEngine.debounceMillis)
        WatchlistEngine.getWatchlistInstance()?.resort()
        WatchlistEngine.resortQueued = false
    }
}
