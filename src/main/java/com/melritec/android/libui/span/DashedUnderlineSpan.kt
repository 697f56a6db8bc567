/*
 * getSize reports the plain text's width and copies the paint's font metrics, so the line height
 * and layout stay as they would be without the span. draw redraws the text and then strokes a
 * dashed path under it.
 */
package com.melritec.android.libui.span

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/** Draws its text unchanged with a dashed line of [color] just under the baseline. */
class DashedUnderlineSpan(@ColorInt private val color: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The stroke and dash lengths scale with text size. At 42 px text the factor is 3, giving
        // a 3 px stroke with 9 px dashes and 6 px gaps.
        val density = paint.textSize / 14f
        // The line sits halfway into the descent, below the baseline y.
        val lineY = y + paint.fontMetrics.descent / 2
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.color = this@DashedUnderlineSpan.color
            strokeWidth = density
            pathEffect = DashPathEffect(floatArrayOf(3 * density, 2 * density), 0f)
        }
        val path = Path().apply {
            moveTo(x, lineY)
            lineTo(x + paint.measureText(text, start, end), lineY)
        }
        canvas.drawPath(path, linePaint)
    }
}
