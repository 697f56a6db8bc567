/*
 * Keeps one process-wide set of listeners, and notifyWatchers passes them a GridOrder each time it
 * is called, for example after a grid order detail is refreshed. The copy-on-write set lets
 * watchers be added or removed while a notification loop runs.
 */
package com.melritec.mdtrade.proxy

import com.melritec.android.mdtrade.export.entity.GridOrder
import java.util.concurrent.CopyOnWriteArraySet

object GridOrderWatcherRegistry {
    var watchers: CopyOnWriteArraySet<(gridOrder: GridOrder) -> Unit> = CopyOnWriteArraySet()
    /**
     * Lambdas compare by identity, so the same instance must be passed to removeWatcher later;
     * adding that instance a second time does nothing.
     */
    fun addWatcher(watcher: (gridOrder: GridOrder) -> Unit) {
        if (watchers.contains(watcher)) {
            return
        }
        watchers.add(watcher)
    }

    fun notifyWatchers(gridOrder: GridOrder) {
        if (watchers.isEmpty()) {
            return
        }
        // Iteration runs over a snapshot, so a watcher that removes itself during the call does
        // not disturb the loop.
        for (watcher in watchers) {
            watcher.invoke(gridOrder)
        }
    }

    fun removeWatcher(watcher: (gridOrder: GridOrder) -> Unit) {
        if (watchers.isEmpty()) {
            return
        }
        watchers.remove(watcher)
    }
}
