package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melritec.market.mvp.model.entity.LiveTradingChatMessage

/**
 * Shows the room's quote-change and post messages one at a time above the chat, each as its chat
 * row for [SHOW_MILLIS], then hands it to the [OnDismissListener] (the chat area adds it to the list).
 */
class LiveTradingChatMessageAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnDismissListener {
        fun onMessageDismissed(message: LiveTradingChatMessage)
    }

    private val rows = LiveTradingChatAreaAdapter()
    private val pending = ArrayDeque<LiveTradingChatMessage>()
    private var shown: LiveTradingChatMessage? = null
    private var listener: OnDismissListener? = null
    private val dismiss = Runnable { dismissShown() }

    fun setOnDismissMessageListener(listener: OnDismissListener) {
        this.listener = listener
    }

    fun addMessage(message: LiveTradingChatMessage) {
        pending.addLast(message)
        if (shown == null) showNext()
    }

    /** Drops the shown message and those waiting, without handing them on. */
    fun clearMessages() {
        removeCallbacks(dismiss)
        pending.clear()
        shown = null
        removeAllViews()
    }

    private fun showNext() {
        val message = pending.removeFirstOrNull() ?: return
        shown = message
        val row = rows.onCreateViewHolder(this, message.kind)
        row.bind(message)
        addView(row.itemView)
        postDelayed(dismiss, SHOW_MILLIS)
    }

    private fun dismissShown() {
        val message = shown ?: return
        shown = null
        removeAllViews()
        listener?.onMessageDismissed(message)
        showNext()
    }

    companion object {
        private const val SHOW_MILLIS = 3000L
    }
}
