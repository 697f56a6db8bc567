/*
 * Row style for the trade texts in ChangeColumnContent. It applies gravity value 64 and takes its
 * height from iconSizeOf.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.RowScope

internal class TradeTextRowStyle(private val view: RankDrawItemView) : (RowScope) -> Unit {
    override fun invoke(it: RowScope) {
        it.setGravity(64)
        it.setSize(iconSizeOf(view))
    }
}
