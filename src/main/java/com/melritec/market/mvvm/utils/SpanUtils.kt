/*
 * Keeps one SpannableStringBuilder and the start index of the piece appended last; each append
 * records that start before appending, and the style setters span from it to the current end. A
 * setter therefore needs an append before it, and several setters in a row stack on the same
 * piece. Spans are exclusive-exclusive, so text appended later doesn't grow them.
 */
package com.melritec.market.mvvm.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import appcontext.AppContextHolder

/**
 * Builds styled text piece by piece: each setter styles the text appended last, create() gives
 * the result. appendImage's align is ImageSpan's (0 bottom, 1 baseline, 2 centre).
 */
class SpanUtils {

    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun appendImage(resId: Int, align: Int): SpanUtils {
        start = builder.length
        // The span needs a character to cover; the ImageSpan draws the image in place of this
        // space.
        builder.append(" ")
        span(ImageSpan(AppContextHolder.getContext(), resId, align))
        return this
    }

    /**
     * A blank of size px.
     */
    fun appendSpace(size: Int): SpanUtils {
        start = builder.length
        builder.append(" ")
        span(object : ReplacementSpan() {
            // The returned size is the width, and draw paints nothing, so the space is exactly
            // size px whatever the font.
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = size

            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            }
        })
        return this
    }

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setFontSize(size: Int, isDp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    /**
     * Returns the builder itself, so appends after create() change the returned text.
     */
    fun create(): SpannableStringBuilder = builder

    private fun span(what: Any): SpanUtils {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
