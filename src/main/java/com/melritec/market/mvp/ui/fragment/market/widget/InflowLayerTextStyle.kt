/*
 * Like ChangeLayerTextStyle, but changeColorOf receives the bean's inflow instead of chg. Height
 * still comes from layerHeightOf.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

internal class InflowLayerTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit{
    override fun invoke(it: TextScope) {
        it.setTextSize(textSizeLargeOf(view))
        it.setTextColor(changeColorOf(view, hotListBeanOf(view)?.inflow))
        it.setWidth(columnWidthOf(view))
        it.setSize(layerHeightOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
