/*
 * A ReplacementSpan draws its text at the fixed textSpanSize inside a 1px outlined box. getSize
 * reports the text width plus horizontal padding on both sides. draw reuses that width and shrinks
 * the box vertically to the font height plus 4px above and below. The paint's text size is
 * restored after both methods.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.melritec.core.uitls.DensityUtils
import kotlin.math.ceil

class TextAndBackgroundSpan(private val textColor: Int,
                            private val borderColor: Int,
                            private val paddingHorizontal: Float,
                            private val textSpanSize: Float = 10f) : ReplacementSpan() {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, left: Float, top: Int, y: Int, bottom: Int,
                      paint: Paint) {
        val originTextSize = paint.textSize
        paint.textSize = DensityUtils.sp2px(textSpanSize).toFloat()
        val fm = paint.fontMetrics
        val m = paint.measureText(text.subSequence(start, end).toString())
        val rect = RectF(left, top.toFloat(),
                left + m + paddingHorizontal * 2f,
                bottom.toFloat())
        // diff is half the spare height beyond the font height plus 8px. With a line height of 40
        // and a font height of 14, (40 - 8 - 14) / 2 = 9, so the box is inset 9 at top and bottom.
        // If diff is negative, the box keeps the full line height.
        val diff = (rect.height() - 4f * 2 - (fm.bottom - fm.top)) / 2
        if (diff >= 0) {
            rect.set(rect.left, rect.top + diff, rect.right, rect.bottom - diff)
        }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = borderColor
        canvas.drawRect(rect, paint)

        // x centres the measured width in the box, and baseY puts the midpoint of ascent and
        // descent on the box's centre line.
        val x = rect.centerX() - m / 2
        val baseY = rect.centerY() - (fm.descent + fm.ascent) / 2
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1.05f
        paint.color = textColor
        canvas.drawText(text, start, end, x, baseY, paint)
        // Only textSize is put back; the style, stroke width and colour set above stay on the
        // paint.
        paint.textSize = originTextSize

    }

    /**
     * Width is measured at textSpanSize and includes the horizontal padding on both sides, so it
     * matches the drawn box.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val str = text.subSequence(start, end).toString()
        val originTextSize = paint.textSize
        paint.textSize = DensityUtils.sp2px(textSpanSize).toFloat()
        val width = paint.measureText(str) + paddingHorizontal * 2f
        paint.textSize = originTextSize
        return ceil(width).toInt()
    }


}
