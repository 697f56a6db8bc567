/*
 * Defines the base for how a pie segment is drawn when pressed. Subclasses draw through the
 * supplied block, declare which segments react, and may animate. They report each animation step
 * to a bound PressObserver, which redraws and supplies the pie radius.
 */
package com.melritec.common.uiLib.chart.circle.press

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import com.melritec.common.uiLib.chart.circle.SegmentData

abstract class PressEffect {

    /**
     * This stays null until bindObserver is called; subclasses skip their callbacks and use radius
     * 0 while it is unset.
     */
    protected var observer: PressObserver? = null

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var callback: () -> Unit

    fun setCallback(call: () -> Unit) {
        callback = call
    }

    abstract fun draw(canvas: Canvas?,
                      centerX: Float, centerY: Float, radius: Float,
                      entry: SegmentData, block: () -> Unit)

    open fun canPress(entry: SegmentData): Boolean {
        return false
    }

    open fun startAnimation() {}

    fun bindObserver(observer: PressObserver) {
        this.observer = observer
    }

    interface PressObserver {
        fun onProgress()
        fun getRadius(): Float
    }
}
