/*
 * Draws a badge in place of a span of text: an optional background drawable plus the builder's
 * text, using its own paint. getSize reserves the content width plus both margins. draw sizes the
 * drawable to that width and to the line height plus vertical padding, then places both at one
 * shared center.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 绘制文字气泡
 */
class TextBadgeSpan(val builder: BadgeBuilder) : ReplacementSpan() {

    /**
     * It is lazy so that paint, declared below, is set before first use. For example, text 20 wide
     * with padding 4 and 4 gives 28.
     */
    private val contentWidth: Lazy<Float> = lazy { paint.measureText(builder.text) + builder.padding.getOrDefault(index = 0) + builder.padding.getOrDefault(index = 2) }
    private fun measureWidth() = contentWidth.value
    //根据传入的长度结合文字等数据生成画笔以及内容区域和内容
    private val paint = Paint().configurePaint(textSize = builder.textSize, paintColor = builder.textColor)
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.withCanvas {
            if (builder.drawable != null) {
                builder.drawable!!.setSizeBounds(
                    measureWidth(),
                    this@TextBadgeSpan.paint.textLineHeight + builder.padding.getOrDefault(index = 1) + builder.padding.getOrDefault(index = 3)
                )
            }
            // The center x is half the content width past x plus the left margin. For example, x
            // 10, margin 2 and width 28 give 26.
            drawDrawable(
                builder.drawable,
                measureWidth() / 2f + (x + builder.margin.getOrDefault(0)),
                bottom / 2f, 1
            )
            drawText(
                builder.text,
                measureWidth() / 2f + (x + builder.margin.getOrDefault(0)),
                bottom / 2f,
                this@TextBadgeSpan.paint,
                1
            )
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return (measureWidth() + builder.margin.getOrDefault(0)+ builder.margin.getOrDefault(1)).toInt()
    }

}
