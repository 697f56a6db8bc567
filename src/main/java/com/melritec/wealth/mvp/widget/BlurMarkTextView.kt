/*
 * Draws text made only of asterisks shifted vertically, so the marks sit at the middle of the line
 * box instead of near the baseline. blurMarkDrawOffset computes the shift, and BlurMarkTextView
 * applies it around its normal drawing.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import skin.support.widget.SkinCompatTextView

/**
 * For text made only of '*', returns the vertical offset that centers the glyphs in the line box;
 * 0 for any other text.
 */
fun TextView.blurMarkDrawOffset(tmpRect: Rect, tmpFontMetrics: Paint.FontMetrics) : Float {
    return text?.takeIf {
        it.isNotEmpty()
    }?.takeIf {
        // A mismatch does not stop the scan; for example, "**a" ends false and yields 0.
        var result = true
        it.forEach { char ->
            if (char != '*') {
                result = false
            }
        }
        return@takeIf result
    }?.let {
        paint.getFontMetrics(tmpFontMetrics)
        paint.getTextBounds("*", 0, 1, tmpRect)
        // Bounds above the baseline are negative, so a top of -30 and a bottom of -10 give a glyph
        // centre of -20.
        val offset = (tmpRect.top + tmpRect.bottom) * 0.5f
        // With font padding the line box spans top to bottom; without it, ascent to descent.
        val fontMetricsTop: Float = (if (includeFontPadding) tmpFontMetrics.top else tmpFontMetrics.ascent)
        val fontMetricsBottom: Float = (if (includeFontPadding) tmpFontMetrics.bottom else tmpFontMetrics.descent)
        // Line centre minus glyph centre: a top of -40 and a bottom of 10 give -15, and -15 minus
        // -20 is +5, which moves the marks down 5 px.
        return@let ((fontMetricsTop + fontMetricsBottom) * 0.5f - offset)
    } ?: 0f
}

class BlurMarkTextView : SkinCompatTextView {
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private val blurMarkTmpRect = Rect()
    private val blurMarkTmpFontMetrics = Paint.FontMetrics()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        val offset = blurMarkDrawOffset(blurMarkTmpRect, blurMarkTmpFontMetrics)
        if (offset == 0f) {
            super.onDraw(canvas)
            return
        }

        // The finally block restores the canvas even if super.onDraw throws, so the translation
        // never reaches later drawing.
        val saveCount = canvas.save()
        canvas.translate(0f, offset)
        try {
            super.onDraw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
