/*
 * Styles the last_done text that PriceColumnContent adds first. The colour is passed in, and the
 * size comes from paddingLargeOf rather than layerHeightOf.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

internal class LastDoneTextStyle(private val view: RankDrawItemView, private val textColor1: Int) : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(textSizeLargeOf(view))
        it.setTextColor(textColor1)
        it.setWidth(columnWidthOf(view))
        it.setSize(paddingLargeOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
