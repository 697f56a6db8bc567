/*
 * Records timing events and queues them for upload through one shared instance from getInstance.
 * startEventChain registers an open EventChain under a track id, addChildEvent appends timestamped
 * children to it, and stopEventChain removes it, stamps its end time and extension, and queues it.
 * addSingleEvent queues a standalone Event directly, and getWaitUploadEvents drains the queue. The
 * chain map and the queue are only touched under one lock, and each recording call returns early
 * while isEnable is false.
 */
package com.melritec.performance.event

import android.text.TextUtils
import androidx.collection.ArrayMap
import java.math.BigInteger
import java.util.Random

class ProfileEventTracker {

    private object ProfileEventTrackerHelper {
        val sSingle = ProfileEventTracker()
    }

    /**
     * Open chains keyed by track id, present only from startEventChain until the matching
     * stopEventChain.
     */
    private val chains = ArrayMap<String, Event>()

    private val lock = Any()

    private val waitUploadEvents = ArrayList<Event>()

    var isEnable: Boolean = false

    /**
     * 获取单个耗时事件收集缓存
     */
    fun getWaitUploadEvents(): List<Event> {
        // The copy and clear happen under the lock, so each queued event is returned once and none
        // added meanwhile is lost.
        return synchronized(lock) {
            val waitUploadEvents = waitUploadEvents.toList()
            this.waitUploadEvents.clear()
            waitUploadEvents
        }
    }

    /**
     * 启动耗时调用链，并返回 trackId
     * @param eventName 耗时事件
     */
    fun startEventChain(eventName: String, trackId: String? = null): String {
        // An empty or null trackId gets a generated id like evt_<millis>_<random>, returned even
        // when disabled.
        var id = if (TextUtils.isEmpty(trackId)) {
            "evt_${System.currentTimeMillis()}_${generateRandomString(8)}"
        } else {
            trackId
        }
        if (isEnable) {
            val time = System.currentTimeMillis()
            val eventChain = EventChain(id!!, eventName, time, -1, null)
            synchronized(lock) {
                chains[id] = eventChain
            }
        }
        return id!!
    }

    /**
     * 中断耗时调用链
     * @param trackId 开始调用链时生成的 id
     * @param ext 该耗时事件的扩展
     */
    fun stopEventChain(trackId: String, ext: Map<String, Any>? = null) {
        if (!isEnable) return
        synchronized(lock) {
            val event = chains.remove(trackId)
            // Unknown or already stopped ids are ignored, so a second stop queues nothing.
            if (event !is EventChain) {
                return
            }
            event.end = System.currentTimeMillis()
            event.ext = ext
            waitUploadEvents.add(event)
        }
    }

    /**
     * 新增单个耗时事件
     * @param eventName 耗时事件
     * @param ext 该耗时事件的扩展
     */
    fun addSingleEvent(eventName: String, ext: Map<String, Any>? = null) {
        if (!isEnable) return
        val event = Event(eventName, System.currentTimeMillis(), ext)
        synchronized(lock) {
            waitUploadEvents.add(event)
        }
    }

    /**
     * 新增子耗时事件
     * @param trackId 开始调用链时生成的 id
     * @param childEvent 子耗时事件，一次耗时调用链路由多个子耗时事件构成
     * @param ext 该耗时事件的扩展
     */
    fun addChildEvent(trackId: String, childEvent: String, ext: Map<String, Any>? = null) {
        if (!isEnable) {
            return
        }
        synchronized(lock) {
            val eventChain = chains[trackId]
            if (eventChain is EventChain) {
                eventChain.children.add(Event(childEvent, System.currentTimeMillis(), ext))
            }
        }
    }

    private fun generateRandomString(length: Int): String {
        val random = Random()
        // length × 5 random bits, e.g. 40 for length 8, give at most 8 base-32 digits.
        return BigInteger(length * 5, random).toString(32) // toString(32) 表示使用 0-9 和 a-v 进行编码
    }

    companion object {
        fun getInstance(): ProfileEventTracker {
            return ProfileEventTrackerHelper.sSingle
        }
    }
}
