/*
 * Shifts the spanned text's baseline by the gap between the ascent at the given size and the
 * ascent of the paint drawing the span, for both measuring and drawing.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan2(originalSize: Float) : MetricAffectingSpan() {
    val paint = Paint().configurePaint(textSize = originalSize)

    private fun calcBaselineOffset(tp: TextPaint?): Int {
        // Example: ascent 30 at the given size and 20 on the text paint gives 10, so baselineShift
        // drops by 10.
        return paint.defaultTextAscent.toInt() - (tp?.defaultTextAscent?.toInt() ?: 0)
    }

    override fun updateDrawState(tp: TextPaint?) {
        tp?.also {
            it.baselineShift -= calcBaselineOffset(tp)
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.also {
            it.baselineShift -= calcBaselineOffset(textPaint)
        }
    }
}
