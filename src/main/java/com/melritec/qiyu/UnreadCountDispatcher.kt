/*
 * Passes unread-count changes on to every registered dispatcher. They are kept in a copy-on-write
 * list, so adding or removing one while a change is being dispatched doesn't disturb the loop in
 * progress.
 */
package com.melritec.qiyu

import com.qiyukf.unicorn.api.UnreadCountChangeListener
import java.util.concurrent.CopyOnWriteArrayList

open class UnreadCountDispatcher : UnreadCountChangeListener {

    private val listeners: MutableList<UnreadCountDispatcher> = CopyOnWriteArrayList()

    fun addListener(listener: UnreadCountDispatcher) {
        // Removing first keeps each listener in the list at most once and moves a re-added one to
        // the end.
        listeners.remove(listener)
        listeners.add(listener)
    }

    fun removeListener(listener: UnreadCountDispatcher) {
        listeners.remove(listener)
    }

    override fun onUnreadCountChange(count: Int) {
        try {
            for (listener in listeners) {
                listener?.onUnreadCountChange(count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
