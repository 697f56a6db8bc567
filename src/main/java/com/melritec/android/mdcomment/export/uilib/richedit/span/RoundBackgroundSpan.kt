/*
 * Replaces a span's normal text drawing with a filled rounded rectangle and the text centred
 * inside it. getSize and draw both use paddedWidth, so the width the layout reserves matches the
 * box plus a margin on each side.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.melritec.common.kotlin.extends_.toPx

class RoundBackgroundSpan(private val textColor: Int, private val backgroundColor: Int, private val padding: Float, private val marginHorizontal: Float) :
    ReplacementSpan() {
    private val cornerRadius = 2.toPx().toFloat()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        left: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val extraSpace = left + marginHorizontal
        val text2 = text.subSequence(start, end).toString()
        val textWidth = paint.measureText(text2)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val rRight = paddedWidth(textWidth, textHeight) + extraSpace
        val rBottom = top + textHeight + padding * 2
        val rect = RectF(extraSpace, top.toFloat(), rRight, rBottom.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        paint.color = textColor
        // This centres the text in the box: with a box width of 24 and a text width of 10, x is
        // the box's left edge plus 7.
        val formatX = extraSpace + (rRight - extraSpace) / 2 - (textWidth / 2)
        // The baseline sits one padding and one descent above the box bottom, so descenders end at
        // the inner edge of the padding.
        val formatY = rBottom - padding - paint.descent()
        canvas.drawText(text, start, end, formatX, formatY, paint)
    }

    private fun paddedWidth(textWidth: Float, textHeight: Float): Float {
        // The box is at least as wide as the text is tall, so one character gets a near-square
        // box: width 10, height 20 and padding 2 give 24.
        return if (textWidth < textHeight) padding * 2 + textHeight else padding * 2 + textWidth
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val text2 = text.subSequence(start, end).toString()
        val textWidth = paint.measureText(text2)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // fm is left unchanged, so the span never enlarges the line, while draw still makes the
        // box textHeight plus twice the padding tall.
        return (paddedWidth(textWidth, textHeight) + marginHorizontal * 2).toInt()
    }
}
