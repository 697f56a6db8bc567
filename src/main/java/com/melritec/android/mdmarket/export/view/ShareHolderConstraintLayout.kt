/*
 * Lets a constraint layout take over horizontal drags when a caller agrees, then reports each drag
 * step to that caller. On a move that is mostly horizontal and past the touch slop,
 * onInterceptTouchEvent passes the total dx from the down point to interceptTouchCallback. A true
 * answer sets dragIntercepted, so the rest of the gesture comes to onTouchEvent, which hands
 * touchCallback the delta between moves. Up or cancel clears the state.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.NestedScrollingChild
import kotlin.math.abs
import skin.support.constraint.SkinCompatConstraintLayout

open class ShareHolderConstraintLayout(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs), NestedScrollingChild {

    private var downX = 0f
    private var downY = 0f
    private var lastX: Float? = null
    /**
     * Stays true from an accepted drag until up or cancel, so each later intercept call returns
     * true at once.
     */
    private var dragIntercepted = false


    /**
     * Only interceptTouchCallback's result matters: true claims the gesture. The Boolean returned
     * by touchCallback is not read.
     */
    var touchCallback: ((event: MotionEvent, dx: Int) -> Boolean)? = null
    var interceptTouchCallback: ((event: MotionEvent, dx: Int) -> Boolean)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragIntercepted) {
            return true
        }
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragIntercepted = false
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Down at (100,100) and move to (130,110) gives dx 30 and dy 10, which counts as
                // horizontal; the callback is asked only if 30 exceeds the slop.
                if (abs(dx) > abs(dy) && abs(dx) > ViewConfiguration.get(context).scaledTouchSlop) {
                    val intercepted = interceptTouchCallback?.invoke(ev, dx.toInt())
                    if (intercepted == true) {
                        dragIntercepted = true
                        return true
                    }
                }
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragIntercepted = false
                super.onInterceptTouchEvent(ev)
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragIntercepted) {
            return super.onTouchEvent(ev)
        }
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // The first move after takeover only records lastX and goes to super; later moves
                // report the step, e.g. x 200 then 190 gives -10.
                lastX?.let {
                    val dx = ev.x - it
                    lastX = ev.x
                    touchCallback?.invoke(ev, dx.toInt())
                    return true
                } ?: run {
                    lastX = ev.x
                    return super.onTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragIntercepted = false
                lastX = null
                super.onTouchEvent(ev)
            }
            else -> super.onTouchEvent(ev)
        }
    }
}
