/*
 * Removes a group, with or without its stocks, and reports success (even with no watchlist
 * instance) or the thrown error.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal suspend fun removeGroupLambda(groupId: Long, deleteStocks: Boolean, cb: RustEngine.EngineCallback) {
    try {
        WatchlistEngine.getWatchlistInstance()?.removeGroup(groupId, deleteStocks)
        notifyResultLambda(null, cb, null)
    } catch (ex: Throwable) {
        notifyResultLambda(ex, cb, null)
    }
}
