/*
 * Switches the main screen to the market tab, then posts a follow-up event for it after a fixed
 * delay. Both public methods post FeedTabEvent("market") at once and schedule either
 * MainChangeFlag(false) or TabPositionState on TaskExecutor 500 ms later.
 */
package com.melritec.common.router

import app.event2.FeedTabEvent
import app.event2.MainChangeFlag
import app.event2.TabPositionState
import com.melritec.core.concurrent.TaskExecutor
import org.greenrobot.eventbus.EventBus

object MarketEventRouter {
    fun postMarketTabRefresh() {
        postMarketEvent()
        val event = MainChangeFlag(false)
        postEvent(event, true)
    }

    fun postMarketTabResume() {
        postMarketEvent()
        val event = TabPositionState()
        postEvent(event, true)
    }

    private fun postMarketEvent() {
        EventBus.getDefault().post(FeedTabEvent("market"))
    }

    private fun postEvent(
        event: Any,
        isDelay: Boolean
    ) {
        if (isDelay) {
            val delayMillis = 500L
            TaskExecutor.instance.postDelayed({ postEventNow(event) }, delayMillis)
        } else {
            EventBus.getDefault().post(event)
        }
    }

    private fun postEventNow(event: Any) {
        EventBus.getDefault().post(event)
    }
}
