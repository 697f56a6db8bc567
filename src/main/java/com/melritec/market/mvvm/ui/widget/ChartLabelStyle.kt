/*
 * Holds mutable styling for chart labels, a line width and color plus a text size and color, each
 * starting from its companion default.
 */
package com.melritec.market.mvvm.ui.widget

import android.graphics.Color

class ChartLabelStyle {
    var lineWidth = DEFAULT_LINE_WIDTH
    var lineColor = DEFAULT_LINE_COLOR
    var textSize = DEFAULT_TEXT_SIZE
    var textColor = DEFAULT_TEXT_COLOR

    companion object {
        private const val DEFAULT_LINE_WIDTH = 2f
        private const val DEFAULT_LINE_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_SIZE = 10f
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
    }
}
