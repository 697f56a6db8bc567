package com.melritec.watchlist.utils

import kotlinx.coroutines.delay

internal class DelayedResortAction {
    suspend fun run() {
        delay(WatchlistEngine.getDebounceMillis())
        WatchlistEngine.getWatchlist()?.resort()
        // The flag clears only after the resort, so calls during the delay queue nothing new.
        WatchlistEngine.setResortQueued(false)
    }
}
