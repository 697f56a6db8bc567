/*
 * Preloads one layout on the main thread during idle time. queueIdle runs once after the instance
 * is added as an idle handler to the main looper's queue: it inflates the layout into
 * ViewPreloader.cache and drops the entry from ViewPreloader.idlePreloadTasks. release, called
 * when the owner is destroyed, undoes all of it.
 */
package com.melritec.common.manager

import android.os.Looper
import android.os.MessageQueue
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Inflates one layout while the main looper is idle and stores the view in ViewPreloader.cache
 * under its resource id.
 */
class IdlePreloadTask(
    val layoutResId: Int,
    val inflater: LayoutInflater,
    val lifecycleOwner: LifecycleOwner?
) : MessageQueue.IdleHandler, DefaultLifecycleObserver {

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun release() {
        try {
            ViewPreloader.idlePreloadTasks.remove(layoutResId)
            ViewPreloader.cache.remove(layoutResId)
        } catch (e: Exception) {
            // ignore
        }
        lifecycleOwner?.lifecycle?.removeObserver(this)
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    /**
     * Both paths return false, so the handler is removed after one run and a failed inflation is
     * not retried.
     */
    override fun queueIdle(): Boolean {
        try {
            val view = inflater.inflate(layoutResId, null)
            ViewPreloader.cache[layoutResId] = view!!
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                ViewPreloader.idlePreloadTasks.remove(layoutResId)
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
