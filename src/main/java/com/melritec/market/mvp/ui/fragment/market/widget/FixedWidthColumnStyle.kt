/*
 * Column style that sets the shared column width from columnWidthOf and a MATCH_PARENT size passed
 * as a float, and applies gravity value 4.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.widget.FrameLayout
import drawstyle.ColumnScope

internal class FixedWidthColumnStyle(private val view: RankDrawItemView) : (ColumnScope) -> Unit {
    override fun invoke(it: ColumnScope) {
        it.setWidth(columnWidthOf(view))
        it.setSize(FrameLayout.LayoutParams.MATCH_PARENT.toFloat())
        it.setGravity(4)
    }
}
