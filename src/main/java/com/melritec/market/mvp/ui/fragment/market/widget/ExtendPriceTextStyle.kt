/*
 * Styles the extend_price text that PriceColumnContent adds after last_done. It uses a fixed 12sp
 * size and the skin colour text_color_2 instead of the view-driven size, and takes its size from
 * iconSizeOf.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.sp
import com.melritec.market.R
import drawstyle.TextScope

internal class ExtendPriceTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(12.sp())
        it.setTextColor(R.color.text_color_2.skinColorFromRes())
        it.setWidth(columnWidthOf(view))
        it.setSize(iconSizeOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
