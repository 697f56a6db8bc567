/*
 * Replaces a spanned range of text with the fixed string tips, drawn with its own Paint at
 * textSize. getSize reports the width of tips whatever the replaced range holds. draw takes the
 * host paint's colour, then picks a baseline from location.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

open class TipsSpan(
        val tips: String,
        val textSize: Float,
        val location: Int = 3
) : ReplacementSpan() {
    private val paint: Paint = Paint().configurePaint(textSize = textSize)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return this.paint.measureText(tips).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        this.paint.color = paint.color
        // The default location 3 matches neither constant, so the host baseline y is used
        // unchanged.
        val yPos = when (location) {
            STYLE_NORMAL -> y - paint.defaultTextAscent + this.paint.defaultTextAscent
            STYLE_CENTER -> y - (paint.defaultTextAscent - this.paint.defaultTextAscent) / 2
            else -> y.toFloat()
        }
        canvas.drawText(tips, 0, tips.length, x, yPos, this.paint)
    }

    companion object {
        /**
         * 矫正位置
         */
        const val STYLE_NORMAL = 0x1

        /**
         * 矫正中间位置
         */
        const val STYLE_CENTER = 0x2
    }
}
