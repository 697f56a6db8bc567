package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.TextScope

/**
 * Matches ChangeLayerTextStyle, except that its size comes from paddingLargeOf.
 * ChangeColumnContent uses it for the signed percent text.
 */
internal class ChangeTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit{
    override fun invoke(it: TextScope) {
        it.setTextSize(textSizeLargeOf(view))
        it.setTextColor(changeColorOf(view, hotListBeanOf(view)?.chg))
        it.setWidth(columnWidthOf(view))
        it.setSize(paddingLargeOf(view))
        it.setMaxLines(maxLinesOf(view))
    }
}
