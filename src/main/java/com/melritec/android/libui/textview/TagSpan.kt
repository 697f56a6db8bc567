/*
 * Draws a span's text as a tag: a rectangle filled in bgColor with the text drawn over it in
 * textColor. getSize measures the text, at textSize when one is set, and adds the padding and
 * outer margins. draw calls getSize again to find the rectangle's right edge, so width and drawing
 * stay in step. Each setter returns the span, so calls can be chained.
 */
package com.melritec.android.libui.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.melritec.common.kotlin.extends_.toPx
import kotlin.math.abs

internal class TagSpan(val bgColor: Int,
                       val textColor: Int
) : ReplacementSpan() {

    private var horizontalPadding: Int = 4.toPx()

    private var verticalOffset: Int = 0

    /**
     * start and end are outer gaps to the left and right of the rectangle; they count toward the
     * span's width but are not filled.
     */
    private var start: Int = 4.toPx()

    private var end: Int = 0

    private var textSize: Float = 0f

    private var minHeight: Int = 0;

    fun setMinHeight(minHeight: Int): TagSpan {
        this.minHeight = minHeight;
        return this;
    }

    fun setVerticalOffset(offset: Int): TagSpan {
        this.verticalOffset = offset
        return this
    }

    fun setRange(start: Int, end: Int = 0): TagSpan {
        this.start = start
        this.end = end
        return this
    }

    fun setHorizontalPadding(horizontal: Int): TagSpan {
        this.horizontalPadding = horizontal
        return this
    }

    fun setTextSize(size: Float): TagSpan {
        this.textSize = size
        return this
    }

    /**
     * Width is text width plus padding on both sides plus both gaps; e.g. text 40, padding 4,
     * start 4, end 0 gives 52. A positive textSize is written into the passed paint.
     */
    override fun getSize(paint: Paint, text: CharSequence?,
                         start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (this.textSize > 0) {
            paint.textSize = this.textSize
        }
        val textWidth = paint.measureText(text, start, end).toInt()
        return textWidth +
                horizontalPadding * 2 +
                this.start +
                this.end
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int,
                      end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        text?.let {
            val color = paint.color
            paint.color = bgColor
            if (this.textSize > 0) {
                paint.textSize = this.textSize
            }
            val fm = paint.fontMetricsInt
            val fontHeight = abs(fm.bottom - fm.top)
            //为保证矩形本身的高度
            val diff = if (minHeight > fontHeight) (minHeight - fontHeight).toFloat() else 0.0f;
            // The fill begins start past x and ends end short of the full width, so the padding
            // lies inside it; verticalOffset moves the rectangle up.
            val rectF = RectF(
                    x + this.start,
                    y.toFloat() + fm.top.toFloat() - diff - verticalOffset,
                    x + getSize(paint, text, start, end, fm) - this.end,
                    y.toFloat() + fm.bottom.toFloat() - verticalOffset
            )
            canvas.drawRect(rectF, paint)
            paint.color = textColor
            canvas.drawText(
                    text,
                    start,
                    end,
                    x + horizontalPadding + this.start,
                    y.toFloat() - diff - verticalOffset,
                    paint
            )
            // Puts back the caller's color so later text is not drawn in textColor.
            paint.color = color
        }
    }
}
