/*
 * Renames a group on the current watchlist and reports success or the caught error to the
 * callback.
 */
package com.melritec.watchlist.utils

import com.melritec.core.rust.RustEngine

internal class RenameGroupAction(
    private val groupId: Long,
    private val name: String,
    private val cb: RustEngine.EngineCallback,
) {
    suspend fun run() {
        try {
            WatchlistEngine.getWatchlistInstance()?.renameGroup(groupId, name)
            // This line is also reached when no instance exists, because the safe call skips the
            // rename.
            notifyResultLambda(null, cb, null)
        } catch (e: Throwable) {
            notifyResultLambda(e, cb, null)
        }
    }
}
