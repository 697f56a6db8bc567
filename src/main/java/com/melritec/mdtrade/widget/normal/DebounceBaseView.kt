/*
 * Runs delayed work on the main looper and keeps at most one pending task per id: a new call with
 * the same id cancels the task still waiting. A task removes its map entry once it has run.
 * Detaching from the window cancels everything posted to the handler and empties the map. The
 * handler is created lazily on the first debounce call.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.trade.deal.DealStockDataWatcher
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * 通用的防抖处理
 * 通过控制ID来控制对应将要执行的任务
 */
abstract class DebounceBaseView(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), DealStockDataWatcher {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Lazy, so that onDetachedFromWindow can check isInitialized and skip creating a handler just
     * to clear it.
     */
    private val debounceHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }
    private val pendingRunnables = mutableMapOf<Int, Runnable>()//待执行的任务，执行后移除

    /**
     * 防抖处理，防抖执行事件
     * @param msgId      任务ID
     * @param delayMillis 延迟时间
     * @param inVisibilitySend 不可见状态下是否机需要进行业务处理
     * @param action      防抖执行事件
     */
    protected fun debounce(
        msgId: Int = 0, delayMillis: Long = 32, inVisibilitySend: Boolean = true, action: () -> Unit
    ) {
        // A hidden view with inVisibilitySend false drops the call and leaves any task already
        // pending for that id in place.
        if (!inVisibilitySend && visibility != View.VISIBLE) {
            return
        }
        // Cancelling the earlier task first makes the last call win; three calls with id 0 within
        // 32 ms run the action once, 32 ms after the third call.
        pendingRunnables[msgId]?.let { debounceHandler.value.removeCallbacks(it) }
        val runnable = Runnable {
            action()
            // The entry is removed only after action() finishes.
            pendingRunnables.remove(msgId)
        }
        pendingRunnables[msgId] = runnable
        debounceHandler.value.postDelayed(runnable, delayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every callback and message posted to this handler.
        if (debounceHandler.isInitialized()) debounceHandler.value.removeCallbacksAndMessages(null) // 清空所有未执行任务
        pendingRunnables.clear()
    }
}
