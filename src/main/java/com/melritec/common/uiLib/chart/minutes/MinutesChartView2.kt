package com.melritec.common.uiLib.chart.minutes

import android.content.Context
import android.graphics.Canvas
import android.view.GestureDetector

/**
 * Draw proxy of a [MinutesChart]: the chart calls [calculate] with its drawing area whenever its
 * size changes or the proxy refreshes, then [drawChart] on each draw. A subclass that reacts to
 * touches returns a detector from [createGestureDetector].
 */
open class MinutesChartView2 {

    /** The chart's refresher, set by [bindChart]. */
    lateinit var callback: MinutesChart.Refresher
        private set

    /** The chart view, for asking its parents to leave a drag to the chart. */
    lateinit var chartView: DisallowInterceptListener
        private set

    fun bindChart(callback: MinutesChart.Refresher, chartView: DisallowInterceptListener) {
        this.callback = callback
        this.chartView = chartView
    }

    open fun createGestureDetector(context: Context): GestureDetector? = null

    open fun calculate(drawWidth: Float, startMargin: Float, topY: Float, bottomY: Float) {
    }

    open fun drawChart(canvas: Canvas?, topY: Float, bottomY: Float, customTitleHeight: Float) {
    }
}
