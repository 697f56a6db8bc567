/*
 * Keeps one process-wide set of callbacks that each receive a plan id whenever notifyWatchers
 * runs. PlanStatusHandler calls it after a successful status change, and each holder must remove
 * its own callback.
 */
package com.melritec.mdtrade.proxy

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 计划的变化通知
 */
object PlanChangeNotifier {
    var watchers: CopyOnWriteArraySet<(String?) -> Unit> = CopyOnWriteArraySet()

    fun addWatcher(watcher: (String?) -> Unit) {
        if (watchers.contains(watcher)) {
            return
        }
        watchers.add(watcher)
    }

    fun notifyWatchers(planId: String?) {
        if (watchers.isNotEmpty()) {
            watchers.forEach { it.invoke(planId) }
        }
    }

    fun removeWatcher(watcher: (String?) -> Unit) {
        if (watchers.isNotEmpty()) {
            watchers.remove(watcher)
        }
    }
}
