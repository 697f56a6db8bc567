/*
 * Replaces the covered characters with a fixed tag drawn at its own size and optional colour. The
 * reserved width is the measured tag, and the line metrics are left unchanged.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 在Span中绘制文字标签, 使用到x参数, y基线位置
 *
 */
class TextTagSpan(private val textTag: String, private val fontSizePx: Float, private val texColor: Int?) : ReplacementSpan() {

    /**
     * Works on a copy, so the layout's paint keeps its size and colour.
     */
    private fun createTextPaint(srcPaint: Paint): TextPaint {
        val paint = TextPaint(srcPaint)
        paint.textSize = fontSizePx
        texColor?.let {
            paint.color = it
        }
        return paint
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textPaint = createTextPaint(paint)
        val fontMetrics = textPaint.fontMetricsInt
        // This raises the baseline by a quarter of the gap between the full and the ascent–descent
        // heights, using integer division. For example, 38 and 35 give 19 minus 17, halved, which
        // is a 1px shift.
        val center = (((fontMetrics.bottom - fontMetrics.top) / 2) - ((fontMetrics.descent - fontMetrics.ascent) / 2)) / 2
        canvas.drawText(textTag, x, y - center.toFloat() , textPaint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textPaint = createTextPaint(paint)
        return textPaint.measureText(textTag).toInt()
    }
}
