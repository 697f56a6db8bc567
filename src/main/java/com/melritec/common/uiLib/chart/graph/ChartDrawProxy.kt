package com.melritec.common.uiLib.chart.graph

import android.graphics.Canvas

/**
 * Draws the bars of a BarGraphChart, which owns the axes, grid and titles: the chart asks the
 * proxy which axes and grid to show, hands it the bar geometry once through setup and on every
 * draw, and redraws when the proxy reports new data through notifyReady.
 */
abstract class ChartDrawProxy {

    protected var barWidth = 0f
    protected var barPadding = 0f
    private var onReadyListener: (() -> Unit)? = null

    open fun isAxisVisible(): Boolean = true

    open fun isTopAxisVisible(): Boolean = false

    open fun isGridVisible(): Boolean = true

    open fun setup(barWidth: Float, barPadding: Float) {
        this.barWidth = barWidth
        this.barPadding = barPadding
    }

    fun setOnReadyListener(listener: () -> Unit) {
        onReadyListener = listener
    }

    /**
     * Asks the chart to redraw, e.g. after new data was set.
     */
    protected fun notifyReady() {
        onReadyListener?.invoke()
    }

    /**
     * Bars standing between topY and bottomY, laid out from startMargin with margin between them.
     */
    open fun drawVertical(canvas: Canvas?, topY: Float, bottomY: Float, startMargin: Float, margin: Float,
                          barWidth: Float, barPadding: Float, customTitleHeight: Float) {
    }

    /**
     * Bars lying from startX towards endX, between minLength and maxLength long.
     */
    open fun drawHorizontal(canvas: Canvas?, startX: Float, endX: Float, startMargin: Float, margin: Float,
                            barWidth: Float, maxLength: Float, minLength: Float, reversed: Boolean) {
    }
}
