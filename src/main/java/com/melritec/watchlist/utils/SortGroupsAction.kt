/*
 * Reorders the groups on the current watchlist by the given ids, logs completion, and reports
 * success or the caught error to the callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class SortGroupsAction(
    private val groupIds: List<Long>,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            WatchlistEngine.getWatchlistInstance()?.sortGroups(groupIds)
            WatchlistEngine.logDebug("sortGroups done")
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
