/*
 * Styles a text cell with the view's large text size, the color given at construction, the column
 * width and the layer height, then passes the view's maxLinesOf value to setAlignment.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

internal class IndicatorTextAlt(
    private val view: RankDrawItemView,
    private val textColor1: Int
) : Function1<TextScope, Unit> {
    override fun invoke(text: TextScope) {
        text.setTextSize(RankDrawItemView.textSizeLargeOf(view))
        text.setTextColor(textColor1)
        text.setWidth(RankDrawItemView.columnWidthOf(view))
        text.setHeight(RankDrawItemView.layerHeightOf(view))
        text.setAlignment(RankDrawItemView.maxLinesOf(view))
    }
}
