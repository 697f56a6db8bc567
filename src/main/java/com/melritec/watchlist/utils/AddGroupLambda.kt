package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine
import kotlinx.coroutines.delay

internal suspend fun addGroupLambda(groupName: String, cb: RustEngine.EngineCallback) {
    try {
        // If the watchlist is not initialized, groupId is null and the callback receives the
        // string "null".
        val groupId = WatchlistEngine.getWatchlistInstance()?.addGroup(groupName)
        delay(50)
        notifyResultLambda(null, cb, groupId.toString())
    } catch (ex: Throwable) {
        notifyResultLambda(ex, cb, null)
    }
}
