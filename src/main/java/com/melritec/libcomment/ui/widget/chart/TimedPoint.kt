/*
 * Bundles a chart point's timestamp, price text, payload, coordinates and optional trend.
 */
package com.melritec.libcomment.ui.widget.chart

class TimedPoint<T>(
        val timestamp: Long,
        val price: String,
        val data: T,
        val point: FloatArray,
        var showTrend: Int? = null
)
