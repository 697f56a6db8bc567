/*
 * Helpers for TextView: shrinking text to fit a width, reading font line heights from Paint
 * metrics, and highlighting the first case-insensitive match.
 */
package com.melritec.common.utils

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toPx
import java.util.Locale
import kotlin.math.ceil
import skin.support.content.res.SkinCompatResources

fun TextView.autoFitText(txt: String?, maxWidthInDp: Int, maxSizeInSp: Int = 18, minSizeInSp: Int = 10) {
    if (txt.isNullOrBlank()) {
        text = ""
        return
    }
    // Measures with a copy of the view's paint, so trying different sizes does not change the
    // view's own paint.
    val textPaint = if (paint == null) {
        Paint()
    } else {
        Paint(paint)
    }
    val maxWidth = maxWidthInDp.toPx()
    if (minSizeInSp <= maxSizeInSp) {
        // Tries each size from largest to smallest and keeps the first that fits. For example, max
        // 18 and min 10 tries 18, 17 and so on down to 10.
        for (fontSize in maxSizeInSp downTo minSizeInSp) {
            textPaint.textSize = intSpToPx(fontSize)
            if (textPaint.measureText(txt) <= maxWidth) {
                // The textSize setter takes sp, while the measuring above used the px equivalent
                // of the same size.
                textSize = fontSize.toFloat()
                text = txt
                return
            }
        }
    }
    // Reached when no size fits or when min is greater than max. The text is then shown at
    // minSizeInSp even if it overflows.
    textSize = minSizeInSp.toFloat()
    text = txt
}
//获取textView字体的高度
fun TextView.getFontHeight(): Int {
    // Uses a fresh Paint with the view's text size in px but the default typeface.
    val paint = Paint()
    paint.textSize = textSize
    val fm: Paint.FontMetrics = paint.fontMetrics
    return ceil(fm.descent - fm.ascent).toInt()
}

fun TextView.getFontBoundsHeight(): Int {
    val paint = Paint()
    paint.textSize = textSize
    val fm: Paint.FontMetrics = paint.fontMetrics
    return ceil(fm.bottom - fm.top).toInt()
}

/**
 * Same as getFontBoundsHeight, but for a given size in px. The view's own text size is not used.
 */
fun TextView.getFontHeightForSize(customSize: Float): Int {
    val paint = Paint()
    paint.textSize = customSize
    val fm: Paint.FontMetrics = paint.fontMetrics
    return ceil(fm.bottom - fm.top).toInt()
}

/**  设置字体高亮
 * **/
fun TextView.highlightText(sourceTxt: String?, key: String?, @ColorRes highColor: Int = 0
) {
    if (highColor == 0 || key.isNullOrEmpty() || sourceTxt.isNullOrEmpty()) {
        text = sourceTxt ?: ""
        return
    }
    if (sourceTxt.lowercase(Locale.getDefault())
            .contains(key.lowercase(Locale.getDefault()))
    ) {
        val span = ForegroundColorSpan(
            SkinCompatResources.getColor(
                AppContextHolder.getContext(), highColor
            )
        )
        val str = SpannableString(sourceTxt)
        // Only the first match is colored. For example, key "ab" in "xAbyab" colors indices 1 to
        // 3.
        val start = sourceTxt.lowercase(Locale.getDefault())
            .indexOf(key.lowercase(Locale.getDefault()))
        str.setSpan(
            span,
            start,
            start + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = str
    } else {
        text = sourceTxt
    }
}
