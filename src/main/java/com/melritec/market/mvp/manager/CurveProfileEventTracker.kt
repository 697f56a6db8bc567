/*
 * Keeps one open profiling event chain per event type on top of ProfileEventTracker.
 * startEventChain opens a chain and remembers its id, addChildEvent attaches children to that
 * chain, and stopEventChain ends it and forgets the id. Calls for a type with no open chain do
 * nothing.
 */
package com.melritec.market.mvp.manager

import com.melritec.core.uitls.LogUtils2
import com.melritec.performance.event.ProfileEventTracker

object CurveProfileEventTracker {
    const val TAG = "CurveProfileEventTracker"
    const val CURVE_START_EVENT = "curve_start"
    /**
     * Not synchronized; starting the same type twice overwrites the earlier id without stopping
     * that chain.
     */
    private val eventChainIds = HashMap<String, String>()

    fun addChildEvent(eventType: String, childEventName: String, counterId: String?, klineType: Int) {
        eventChainIds[eventType]?.let {
            LogUtils2.i(TAG, "addChildEvent: eventType = $eventType  childEventName = $childEventName")
            // A null counterId is sent as an empty string.
            ProfileEventTracker.getInstance().addChildEvent(it, childEventName, hashMapOf(
                Pair("counterId", counterId ?: ""),
                Pair("klineType", klineType.toString()),
            ))
        }
    }

    fun startEventChain(eventType: String, eventName: String): String {
        LogUtils2.i(TAG, "startEventChain: eventType = $eventType, eventName = $eventName")
        val eventChainId = ProfileEventTracker.getInstance().startEventChain(eventName)
        eventChainIds[eventType] = eventChainId
        return eventChainId
    }

    fun stopEventChain(eventType: String) {
        eventChainIds[eventType]?.let {
            LogUtils2.i(TAG, "stopEventChain: eventType = $eventType")
            ProfileEventTracker.getInstance().stopEventChain(it)
            eventChainIds.remove(eventType)
        }
    }
}
