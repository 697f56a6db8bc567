/*
 * Finds the largest whole sp font size at which the text fits a dp width, stepping down from the
 * maximum.
 */
package com.melritec.common.utils

import android.graphics.Paint
import android.widget.TextView
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.toPx

class TextFitUtils {
    companion object {
        fun applyFittedText(
            tv: TextView,
            txt: String?,
            maxWidthInDp: Int,
            maxSizeInSp: Int = 18,
            minSizeInSp: Int = 10
        ) {
            tv.autoFitText(txt, maxWidthInDp, maxSizeInSp, minSizeInSp)
        }

        fun measureFontSize(
            tv: TextView,
            txt: String?,
            maxWidthInDp: Int,
            maxSizeInSp: Int = 18,
            minSizeInSp: Int = 10
        ): Float {
            if (txt.isNullOrBlank()) return maxSizeInSp.toFloat()

            // The TextView's paint is copied so changing textSize does not alter the view.
            val paint = if (tv.paint != null) Paint(tv.paint) else Paint()
            val maxWidthInPixels = maxWidthInDp.toPx().toFloat()

            // With the defaults it tries 18, then 17, and so on down to 10. It returns the first
            // size that fits, or 10 if none does; blank text returns the maximum.
            maxSizeInSp.downTo(minSizeInSp).forEach { sp ->
                paint.textSize = sp.intSpToPx()
                if (paint.measureText(txt) <= maxWidthInPixels) return sp.toFloat()
            }
            return minSizeInSp.toFloat()
        }
    }
}
