package com.melritec.android.mdmarket.export.chart.common

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.melritec.android.libui.charting.listener.ChartTouchListener
import com.melritec.android.libui.charting.listener.OnChartGestureListener
import kotlin.math.abs

/**
 * Turns a horizontal swipe on a chart into a move of its visible window: a fling moves a page, a
 * slower drag moves one step. The window moves against the finger: dragging left shows later
 * values (right), dragging right shows earlier ones (left).
 */
abstract class SwipeGestureListener(context: Context) : OnChartGestureListener {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var flung = false

    abstract fun onSwipeRightOne()

    abstract fun onSwipeRightPage()

    abstract fun onSwipeLeftOne()

    abstract fun onSwipeLeftPage()

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        startX = me.x
        flung = false
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        if (abs(velocityX) <= abs(velocityY)) return
        flung = true
        if (velocityX < 0) onSwipeRightPage() else onSwipeLeftPage()
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        if (flung) return
        val dx = me.x - startX
        if (abs(dx) <= touchSlop) return
        if (dx < 0) onSwipeRightOne() else onSwipeLeftOne()
    }
}
