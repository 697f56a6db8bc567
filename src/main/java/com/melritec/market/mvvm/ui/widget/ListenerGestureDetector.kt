/*
 * Wraps GestureDetector so up and move events reach the listener directly: each down is copied as
 * the scroll origin, every up calls onSingleTapUp, and moves report distance from the down point.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

internal class ListenerGestureDetector(
    context: Context,
    val listener: GestureDetector.OnGestureListener
) : GestureDetector(context, listener) {
    private var lastX = 0F
    private var lastY = 0F
    private lateinit var lastMotionEvent: MotionEvent
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The previous gesture's copy is recycled first, since MotionEvent.obtain hands
                // out a pooled event that must be released.
                if (::lastMotionEvent.isInitialized) lastMotionEvent.recycle()
                lastMotionEvent = MotionEvent.obtain(ev)
                lastX = ev.x
                lastY = lastMotionEvent.y
            }

            MotionEvent.ACTION_UP -> {
                listener.onSingleTapUp(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down position, not the last move: a down at x 100
                // and a move at 130 give 30.
                val distanceX = ev.x - lastX
                val distanceY = ev.y - lastY
                listener.onScroll(lastMotionEvent, ev, distanceX, distanceY)
                // Returning here means the base detector never sees move events.
                return true
            }
        }
        return super.onTouchEvent(ev)
    }
}
