/*
 * Draws text with the given style by deriving the typeface from the TextView's current typeface.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import android.widget.TextView

class LBStyleSpan(private val textView: TextView, style: Int) : StyleSpan(style) {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = Typeface.create(textView.typeface, style)
    }

}
