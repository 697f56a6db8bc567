/*
 * Draws a text range as a tag, with a rounded rectangle in `bgColor` behind text in `textColor`,
 * for use inside a Spannable. `getSize` sets the width that `draw` fills. `draw` borrows the
 * shared Paint and puts its colour back at the end.
 */
package com.melritec.libnews.uiLib

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import global.longbridge.libpierui.utils.ScreenUtils

class TagBackgroundSpan(val bgColor: Int, val textColor: Int): ReplacementSpan() {

    private val cornerRadius = ScreenUtils.dp2px(2f)

    private val horizontalPadding = ScreenUtils.dp2px(4f)

    private val baselineOffset = ScreenUtils.dp2px(2f)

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
        if (text == null) return
        val oldColor = paint.color
        paint.color = bgColor
        val fm = paint.fontMetricsInt

        // This works out to -ascent - 1 - (bottom - descent) + cornerRadius. For example, with
        // ascent -28, descent 27, bottom 32 and cornerRadius 6, the corner radius is 27 - 5 + 6 =
        // 28.
        val centerPadding = ((fm.top.inv() - (fm.top.inv() - fm.ascent.inv()) - (fm.bottom - fm.descent)) + cornerRadius).toFloat()

        canvas.drawRoundRect(
            RectF(x, (y + fm.ascent - cornerRadius).toFloat(), (x + getSize(paint, text, start, end, fm)), (y + fm.descent + cornerRadius).toFloat()),
            centerPadding, centerPadding, paint
        )
        paint.color = textColor
        // baselineOffset and cornerRadius are both 2dp, so they cancel out and the text sits on
        // the line's own baseline y.
        canvas.drawText(
            text, start, end, x + horizontalPadding, (y + baselineOffset - cornerRadius).toFloat(), paint
        )
        paint.color = oldColor
    }

    /**
     * fm is ignored, so the line height stays the same; the width is the measured text plus 4dp
     * padding on each side.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {

        return (paint.measureText(text, start, end)).toInt() + horizontalPadding * 2
    }
}
