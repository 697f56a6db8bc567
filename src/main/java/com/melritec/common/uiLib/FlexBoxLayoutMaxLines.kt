/*
 * Limits a FlexboxLayout to maxLines rows by trimming the computed line list instead of using the
 * base class limit. The init block moves the base value into maxLines and sets the base limit to
 * -1, so the parent lays out every line.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

class FlexBoxLayoutMaxLines @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    var maxLines: Int = -1
        private set
    init {
        setMaxLine(super.getMaxLine())
        super.setMaxLine(-1)
    }
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val internal = super.getFlexLinesInternal()
        val flexLineCount = internal.size
        // With maxLines 2 and five lines, indices 2 to 4 are cleared; zero, negative values or a
        // limit not below the line count leave the list unchanged.
        if (maxLines in 1 until flexLineCount) {
            // Remove extra lines which should not appear
            internal.subList(maxLines, flexLineCount).clear()
        }
        return internal
    }

    @Deprecated("")
    override fun getMaxLine() = -1

    override fun setMaxLine(maxLine: Int) {
        maxLines = maxLine
    }
}
