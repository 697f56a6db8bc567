/*
 * Styles a change text with large text. Its colour comes from changeColorOf with the bean's chg,
 * and its height comes from layerHeightOf.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

internal class ChangeLayerTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit{
    override fun invoke(it: TextScope) {
        it.setTextSize(textSizeLargeOf(view))
        it.setTextColor(changeColorOf(view, hotListBeanOf(view)?.chg))
        it.setWidth(columnWidthOf(view))
        it.setSize(layerHeightOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
