/*
 * getSize widens the line's ascent and descent when the drawable is taller than the text, centring
 * it on the text's midpoint. draw translates the canvas so the drawable sits on that same
 * midpoint. The offsets add empty room on either side.
 */
package com.melritec.android.libui.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Image span drawn centred on the line's text instead of sitting on the baseline, with optional room left and right. */
class OffsetImageSpan : ImageSpan {

    private var leftOffset = 0
    private var rightOffset = 0

    constructor(drawable: Drawable) : super(drawable.apply {
        // A drawable with empty bounds gets its intrinsic size, since getSize and draw both read
        // the bounds.
        if (bounds.isEmpty) setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    })

    constructor(context: Context, @DrawableRes resId: Int) :
        this(ContextCompat.getDrawable(context, resId)!!)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textFm = paint.fontMetricsInt
            val center = (textFm.descent + textFm.ascent) / 2
            // For example, ascent -40 and descent 10 give a centre of -15; a 60 px drawable widens
            // them to -45 and 15, and draw puts its top at y - 45.
            fm.ascent = minOf(textFm.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(textFm.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width counts bounds.right, which is the drawable's width when its left bound is 0.
        return leftOffset + bounds.right + rightOffset
    }

    fun setLeftOffset(px: Int) { leftOffset = px }

    fun setRightOffset(px: Int) { rightOffset = px }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x + leftOffset, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
