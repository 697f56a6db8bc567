/*
 * Callback that reports a selected chart point, its side and its rate text.
 */
package com.melritec.libcomment.ui.widget.chart

interface TopicKlineListener {
    fun onPointSelected(point: FloatArray, isLeft: Boolean, rateString: String)
}
