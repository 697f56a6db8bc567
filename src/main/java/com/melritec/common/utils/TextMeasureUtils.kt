package com.melritec.common.utils

import android.graphics.Paint
import android.widget.TextView
import kotlin.math.ceil

/** Text measures of a TextView at another text size than its own. */
object TextMeasureUtils {
    /** Height in px of one line of [textView]'s text drawn at [textSizePx] (its font, its extra spacing). */
    @JvmStatic
    fun measureLineHeight(textView: TextView, textSizePx: Float): Int {
        val paint = Paint(textView.paint).apply { textSize = textSizePx }
        val metrics = paint.fontMetrics
        return ceil(metrics.descent - metrics.ascent + textView.lineSpacingExtra).toInt()
    }
}
