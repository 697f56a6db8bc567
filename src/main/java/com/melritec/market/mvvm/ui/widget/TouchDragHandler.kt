/*
 * Turns a long press on a view into a drag mode. Touches passed to dispatchTouchEvent are recorded
 * and fed to ListenerGestureDetector. The listener sets isDragging on a long press and keeps it
 * through scrolls. Any up clears it, and the view is redrawn at each change.
 */
package com.melritec.market.mvvm.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class TouchDragHandler(val view: View) {
    var lastX = 0F
    private var lastY: Float = 0F
    private val detector = ListenerGestureDetector(view.context, LongPressListener(view))
    var isDragging = false
    private var longPressed = false
    private val enabled = true


    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        lastX = event.x
        lastY = event.y
        return detector.onTouchEvent(event)
    }

    inner class LongPressListener(val view: View) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true reports the down as handled, so dispatchTouchEvent returns true for it.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (!enabled) {
                return
            }
            // Stops the parent from intercepting, so an enclosing scroll container cannot take
            // over the drag.
            view.parent.requestDisallowInterceptTouchEvent(true)
            longPressed = true
            isDragging = true
            view.postInvalidate()
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            // Scrolling only extends a drag begun by a long press; other scrolls change nothing
            // but are still consumed.
            if (longPressed) {
                isDragging = true
                view.parent.requestDisallowInterceptTouchEvent(true)
                view.postInvalidate()
            }
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            return true
        }

        /**
         * ListenerGestureDetector calls this on every up, so it ends any drag, and the redraw is
         * delayed by 3000 ms.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            longPressed = false
            this@TouchDragHandler.isDragging = false
            // Inside the lambda, this is the listener, whose view is the handler's view.
            view.postDelayed({ invalidateView(this) }, 3000)
            return true
        }

        private fun invalidateView(listener: LongPressListener) {
            listener.view.postInvalidate()
        }

    }
}
