package com.melritec.common.uiLib.chart.radar

import android.graphics.Canvas

/**
 * Draws a radar chart's data over its rings; RadarChart hands it the innermost ring's points and
 * redraws when the proxy reports a change through its callback.
 */
abstract class RadarDrawProxy {

    fun interface Callback {
        fun onChanged()
    }

    protected var callback: Callback? = null

    fun setInvalidateCallback(runnable: Runnable) {
        callback = Callback { runnable.run() }
    }

    abstract fun draw(canvas: Canvas?, points: Array<RadarPoint>, width: Float, centerX: Int, centerY: Int)
}
