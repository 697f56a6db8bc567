/*
 * Adds a named group to the watchlist and reports the new group id, or any thrown error, to the
 * engine callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine
import kotlinx.coroutines.delay

internal suspend fun addGroupLambda(groupName: String, cb: RustEngine.EngineCallback) {
    try {
        // If the watchlist is not initialized, the callback receives an error.
        val watchlist = WatchlistEngine.getWatchlistInstance()
            ?: throw IllegalStateException("Watchlist is not initialized")
        val groupId = watchlist.addGroup(groupName)
        delay(50)
        // The plain onSuccess fires first, then onSuccess with the id as a string.
        notifyResultLambda(null, cb, groupId.toString())
    } catch (ex: Throwable) {
        notifyResultLambda(ex, cb, null)
    }
}
