/*
 * Image view that reports drag offsets: each move event passes its distance from the last down
 * point to onScaledListener.
 */
package com.melritec.common.uiLib

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ScaleImage constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var listener: OnScaledListener? = null

    var onScaledListener: OnScaledListener?
        get() = listener
        set(l) {
            listener = l
        }

    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onTouchEvent(ev)
        // Every event stops the parent from intercepting, so enclosing scrolling containers do not
        // take over the gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Offsets are cumulative from the down point rather than per move. A down at (100,
                // 50) and a move to (130, 40) give dx 30, dy -10.
                listener?.onScaled(ev.x - downX, ev.y - downY, ev)
            }

        }
        // Consuming every event keeps the rest of the gesture coming to this view; no click is
        // performed.
        return true
    }

    interface OnScaledListener {
        fun onScaled(dx: Float, dy: Float, ev: MotionEvent)
    }
}
