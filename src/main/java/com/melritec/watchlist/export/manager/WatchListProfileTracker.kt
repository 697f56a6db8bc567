/*
 * Maps event types chosen by the caller to chain IDs from ProfileEventTracker, so that later child
 * events and stop calls reach the chain started for that type. For a given type, startEventChain
 * has to run before addChildEvent or stopEventChain; otherwise there is no stored ID and those
 * calls do nothing. The map is a plain HashMap with no synchronization.
 */
package com.melritec.watchlist.export.manager

import com.melritec.core.uitls.LogUtils2
import com.melritec.performance.event.ProfileEventTracker

object WatchListProfileTracker {

    const val TAG = "WatchListProfileEventTracker"

    const val START_EVENT_NAME = "watchlist_start"

    /**
     * 存放当前事件链路ID
     * K: eventType 事件类型：自己取个不冲突的命名即可
     * V：eventChainId 由引擎生成的事件链路ID
     */
    private val eventChains = HashMap<String, String>()

    private val childEventNames =  emptyList<String>()

    fun addChildEvent(eventType: String, childEventName: String, groupName: String?, duration: Long? = 0) {
        if (childEventNames.contains(childEventName)) {
            val eventChainId = eventChains[eventType]
            eventChainId?.let {
                LogUtils2.i(TAG,"addChildEvent: eventType = $eventType  childEventName = $childEventName  $groupName  $duration")
                val mapParams = HashMap<String, String>()
                mapParams["groupName"] = groupName ?: ""
                // An explicit 0 leaves out the duration key, null sends an empty string, and 120
                // sends "120".
                if (duration == null || duration != 0L) {
                    mapParams["duration"] = duration?.toString() ?: ""
                }
                ProfileEventTracker.getInstance().addChildEvent(it, childEventName, mapParams)
            }
        }
    }

    /**
     * 用于新建一条事件链路
     * @param eventType  事件类型
     * @param eventName  事件链路初创事件名
     */
    fun startEventChain(eventType: String, eventName: String) : String {
        LogUtils2.i(TAG,"startEventChain: eventType = $eventType, eventName = $eventName")
        val eventChainId = ProfileEventTracker.getInstance().startEventChain(eventName)
        // Starting the same type again replaces the stored ID without stopping the earlier chain.
        eventChains[eventType] = eventChainId
        return eventChainId
    }

    /**
     * 用于结束一条事件链路
     * @param eventType  事件类型
     */
    fun stopEventChain(eventType: String) {
        val eventChainId = eventChains[eventType]
        eventChainId?.let {
            LogUtils2.i(TAG,"stopEventChain: eventType = $eventType")
            ProfileEventTracker.getInstance().stopEventChain(eventChainId)
            // The entry is removed after stopping, so a second stop for the same type finds no ID
            // and does nothing.
            eventChains.remove(eventType)
        }
    }
}
