/*
 * Base for label painters that draw leader lines and labels for chart segments, sharing an
 * anti-aliased stroke paint, a path, the label colour and a text size. Construction measures
 * sample text once to fix a baseline offset. Subclasses implement drawLeader and addLabel.
 */
package com.melritec.common.uiLib.chart.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import androidx.annotation.ColorInt
import com.melritec.common.kotlin.extends_.intDpToPx

abstract class Indicatrix(val size: Float) {

    val padding = intDpToPx(5)
    var baseline: Float

    @ColorInt
    var color = -0x1

    val path = Path()
    val paint = Paint()
    fun getTextSize(): Float {
        return size
    }

    open fun drawLabels(canvas: Canvas) {}
    abstract fun drawLeader(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        left: Float,
        right: Float,
        radius: Float,
        entry: SegmentData,
        bWidth: Int
    )

    /**
     * Label distance from centre is the radius plus 15dp, e.g. 100 becomes 100 + 15dp.
     */
    fun labelOffset(radius: Float): Float {
        return radius + intDpToPx(15)
    }

    abstract fun addLabel(canvas: Canvas, endx: Float, endY: Float, rightPoint: Boolean, entry: SegmentData)

    fun updateColor(@ColorInt color: Int?) {
        this.color = color!!
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.textSize = getTextSize()
        val rect = Rect()
        paint.getTextBounds("资产", 0, 2, rect)
        // E.g. bounds top -30 and bottom 4 give 26 + 2dp.
        baseline = -(rect.bottom + rect.top).toFloat() + intDpToPx(2)
    }
}
