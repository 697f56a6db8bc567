/*
 * Draws a pill-shaped badge in place of the text it covers: a rounded background, a trend arrow
 * bitmap, then a label. getSize reserves padding before the arrow, between the arrow and the
 * label, and after the label. draw centers a box of the given height vertically in the line and
 * places each element inside it from left to right.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.melritec.common.kotlin.extends_.toPx

class TrendBadgeSpan(
    private val spanHeight: Int,
    private val trendBitmap: Bitmap,
    private val spanText: String,
    private val spanTextSize: Float,
    private val spanTextColor: Int,
    private val backgroundColor: Int
) : ReplacementSpan() {
    private val padding = 6.toPx()
    /**
     * This span's own paint is used for both measuring and drawing; the paint the layout passes in
     * is ignored.
     */
    private val paint = Paint().apply { textSize = spanTextSize }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Centers the badge vertically. Example: top 0, bottom 30 and spanHeight 20 give newTop 5.
        val newTop = top + (bottom - top - spanHeight) / 2f
        // The right edge is the measured width offset by x, so drawing matches the width reported
        // to layout.
        val spanSize = getSize(this.paint, text, start, end, null) + x
        val spanRect = RectF(x, newTop, spanSize, newTop + spanHeight)
        // A radius of half the height rounds the ends fully into a pill.
        val round = spanHeight / 2f

        this.paint.color = backgroundColor
        canvas.drawRoundRect(spanRect, round, round, this.paint)

        val trendBitmapLeft = x + padding
        // Centers the arrow vertically within the badge.
        canvas.drawBitmap(trendBitmap, trendBitmapLeft, (newTop + (spanHeight - trendBitmap.height) / 2f), this.paint)

        this.paint.color = spanTextColor
        val textLeft = padding + (trendBitmapLeft + trendBitmap.width)
        // Subtracting the midpoint of ascent and descent centers the glyphs vertically on the
        // badge's middle line.
        val textY = newTop + spanHeight / 2f - (this.paint.ascent() + this.paint.descent()) / 2
        canvas.drawText(spanText, 0, spanText.length, textLeft, textY, this.paint)
    }

    /**
     * Width is three paddings plus the bitmap and text widths. Example: padding 6, a bitmap 8 wide
     * and text 40 wide give 66.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textWidth = this.paint.measureText(spanText)
        val trendBitmapWidth = padding + trendBitmap.width
        return (padding + trendBitmapWidth + textWidth + padding).toInt()
    }
}
