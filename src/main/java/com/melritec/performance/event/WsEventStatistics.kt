/*
 * Buffers Ws event records while enabled, for a consumer to drain with getEvents. Both record
 * methods build a WSEventInfo stamped with the current time, turning a null length into 0;
 * recordEvent also turns a null counterId into "". The buffer holds at most 1500 records, and the
 * list itself is the lock.
 */
package com.melritec.performance.event

import com.melritec.performance.model.WSEventInfo
import java.util.LinkedList

object WsEventStatistics {
    private val events = LinkedList<WSEventInfo>()
    private var enable = false

    fun getEvents(): List<WSEventInfo> {
        synchronized(this.events) {
            val list = this.events.toList()
            this.events.clear()
            return list
        }
    }

    fun recordEvent(type: String, counterId: String?, length: Long?, cmdCode: Int) {
        if (!enable) {
            return
        }
        val wsEvent: WSEventInfo = WSEventInfo.create(type, counterId ?: "", length ?: 0, cmdCode, System.currentTimeMillis())
        synchronized(this.events) {
            // At 1500 entries the oldest is removed and recycled first, so the size never exceeds
            // 1500.
            if (this.events.size >= 1500) {
                this.events.removeFirst().recycle()
            }
            this.events.add(wsEvent)
        }
    }

    fun recordWsRequest(type: String, cmdCode: Int, length: Int?) {
        if (!enable) {
            return
        }
        val wsEvent: WSEventInfo = WSEventInfo.create(type, null, length?.toLong() ?: 0, cmdCode, System.currentTimeMillis())
        synchronized(this.events) {
            if (this.events.size >= 1500) {
                this.events.removeFirst().recycle()
            }
            this.events.add(wsEvent)
        }
    }

    /**
     * Calls recycle() on each record passed in, such as a list taken from getEvents.
     */
    fun recycle(wsEvents: List<WSEventInfo>) {
        for (wsEvent in wsEvents) {
            wsEvent.recycle()
        }
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }
}
