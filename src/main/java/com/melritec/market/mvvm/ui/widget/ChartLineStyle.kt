/*
 * Holds mutable drawing settings for one chart line: stroke width and color, integer margins and
 * grid spacing, grid look and values, fill colors, path effects and visibility, each with a
 * default.
 */
package com.melritec.market.mvvm.ui.widget

import android.graphics.Color
import android.graphics.PathEffect
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

class ChartLineStyle {
    /**
     * The range is a lint annotation only, so values below 1 are not rejected at runtime; the
     * default is 10.
     */
    @FloatRange(from = 1.0)
    var lineWidth: Float = DEFAULT_MIN_WIDTH
    @ColorInt
    var lineColor = DEFAULT_COLOR
    var gridSpacing = DEFAULT_PADDING
    var topMargin = DEFAULT_PADDING
    var leftMargin = DEFAULT_PADDING
    var rightMargin = DEFAULT_PADDING
    var bottomMargin = DEFAULT_PADDING
    var highlightIndex = 0
    var gridLineWidth = DEFAULT_STROKE_WIDTH
    @ColorInt
    var gridColor = DEFAULT_COLOR
    var isDrawGrid = true
    /**
     * Null leaves the grid lines without any path effect.
     */
    var gridPathEffect: PathEffect? = null
    var borderWidth = DEFAULT_STROKE_WIDTH
    /**
     * Defaults to seven values from 0 to 100, and each instance builds its own list.
     */
    var gridValues: List<Float> = listOf(0f, 15f, 30f, 50f, 70f, 85f, 100f)
    var gradientColors = intArrayOf(Color.BLACK)
    var shadeColors = intArrayOf(Color.BLACK)
    var fillPathEffect: PathEffect? = null
    var isVisible = true

    companion object {
        private const val DEFAULT_MIN_WIDTH = 10f
        private const val DEFAULT_COLOR = Color.BLACK
        private const val DEFAULT_PADDING = 20
        private const val DEFAULT_STROKE_WIDTH = 2f
        private const val DEFAULT_TEXT_SIZE = 10f
    }
}
