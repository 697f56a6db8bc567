/*
 * Moves the baseline of spanned text by half the difference between the line height of a paint
 * built at the original size and the line height of the span's paint, the same way when measuring
 * and when drawing.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * BaselineShiftSpan
 * 基线偏移
 */

class BaselineShiftSpan(originalSize: Float) : MetricAffectingSpan()  {

    val paint = Paint().configurePaint(textSize = originalSize)
    private fun calculateShift(tp: TextPaint?): Int {
        return paint.textLineHeight.toInt() / 2 - (tp?.textLineHeight?.toInt() ?: 0) / 2
    }

    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            tp.baselineShift -= calculateShift(tp)
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift -= calculateShift(textPaint)
    }

}
