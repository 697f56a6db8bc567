/*
 * Style span that derives its typeface from the TextView's current typeface plus the style, rather
 * than from the paint's typeface.
 */
package com.melritec.libcomment.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * 在 TextView 当前字体的基础上应用样式
 */
class LBStyleSpan(private val tv: TextView, style: Int) : StyleSpan(style) {

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.create(tv.typeface, style)
    }
}
