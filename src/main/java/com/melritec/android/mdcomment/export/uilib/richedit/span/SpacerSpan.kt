package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws nothing over the text it covers and takes [width] pixels instead: a fixed gap between a
 * span and the text after it, or, with no width, text hidden from view (a tag's markers, a link's
 * scheme) that stays in the string.
 */
class SpacerSpan(private val width: Int? = null) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width ?: 0

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}
