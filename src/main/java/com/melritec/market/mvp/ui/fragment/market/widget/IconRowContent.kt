/*
 * Configures a row scope with alignment 64, the view's small padding and its layer height, in that
 * order.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.RowScope

internal class IconRowContent(private val view: RankDrawItemView) : Function1<RowScope, Unit> {
    override fun invoke(row: RowScope) {
        row.setAlignment(64)
        row.setPadding(RankDrawItemView.paddingSmallOf(view))
        row.setHeight(RankDrawItemView.layerHeightOf(view))
    }
}
