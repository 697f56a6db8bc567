/*
 * Stands in for a medium font weight: it draws and measures text as fill plus a 1.05-pixel stroke,
 * so the measured width matches the thicker glyphs as drawn.
 */
package com.melritec.android.mdmarket.export.util

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.StyleSpan

/**
 * 应用 中粗体
 */
class FontMediumStyleSpan : StyleSpan(0) {
    override fun updateDrawState(ds: TextPaint) {
        ds.style = Paint.Style.FILL_AND_STROKE
        ds.strokeWidth = 1.05f
        super.updateDrawState(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1.05f
        super.updateMeasureState(paint)
    }
}
