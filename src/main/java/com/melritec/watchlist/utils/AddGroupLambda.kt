package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine
import kotlinx.coroutines.delay

internal suspend fun addGroupLambda(groupName: String, cb: RustEngine.EngineCallback) {
    try {
        // If the watchlist is not initialized, groupId is null and the callback receives the
        // string "null".
        val groupId = getWatchlist()?.addGroup(groupName)
        delay(50)
        notifyResult(cb, data = groupId.toString())
    } catch (ex: Throwable) {
        notifyResult(cb, ex = ex)
    }
}
