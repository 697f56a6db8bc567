/*
 * Horizontal scroll view that invokes syncLayoutListener once, after its first global layout pass.
 * While the user touches it, it sets the shared SyncScrollController state to 1. Each down or move
 * event sets this state and restarts a 100 ms reset to 0, so the state returns to 0 only after 100
 * ms with no such events.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import com.melritec.wealth.util.SyncScrollController
import global.longbridge.libpierui.widget.LBHorizontalScrollView

class SyncHorizontalScrollView : LBHorizontalScrollView {

    var syncLayoutListener: () -> Unit = {}

    /**
     * 全局布局回调, 首次触发后即移除, 只回调一次
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The listener removes itself through this field, so the field must be assigned before the
        // listener is added. Later layout passes therefore do not call syncLayoutListener again.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            syncLayoutListener.invoke()
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 手指按下或移动时标记为同步滑动中, 100ms 内无新触摸事件则复位
        if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_MOVE) {
            SyncScrollController.setSyncState(1)
            // Dropping the pending reset before posting a new one keeps a single reset queued, 100
            // ms after the latest event.
            removeCallbacks(resetState)
            postDelayed(resetState, 100)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * One shared Runnable instance is needed so removeCallbacks can cancel the reset posted
     * earlier.
     */
    val resetState = Runnable { SyncScrollController.setSyncState(0) }
}
