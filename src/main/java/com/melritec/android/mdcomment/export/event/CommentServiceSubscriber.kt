/*
 * Keeps one subscriber that, on the main thread, passes each BadgeEvent's json to isBlocked on the
 * service returned by MdCommentApi.
 */
package com.melritec.android.mdcomment.export.event

import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import app.event2.BadgeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 监听事件总线上的推送事件，并转交给 CommentService 处理
 */
class CommentServiceSubscriber private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): CommentServiceSubscriber {
            return Holder.sInstance
        }
    }

    /**
     * Registration runs once, when Holder builds the instance on the first getInstance call; until
     * then no BadgeEvent is delivered.
     */
    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: BadgeEvent) {
        MdCommentApi.instance.getCommentService().get().isBlocked(
            event.json
        )
    }

    private object Holder {
        val sInstance = CommentServiceSubscriber()
    }
}
