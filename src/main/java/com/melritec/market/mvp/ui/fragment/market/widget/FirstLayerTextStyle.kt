/*
 * Styles a text with large size, layerHeightOf height, column width and a colour passed in by the
 * caller. Its body matches SecondLayerTextStyle and ThirdLayerTextStyle.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

internal class FirstLayerTextStyle(private val view: RankDrawItemView, private val textColor1: Int) : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(textSizeLargeOf(view))
        it.setTextColor(textColor1)
        it.setWidth(columnWidthOf(view))
        it.setSize(layerHeightOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
