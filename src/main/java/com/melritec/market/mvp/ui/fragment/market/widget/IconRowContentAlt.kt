/*
 * Applies the same row setup as IconRowContent: alignment 64, small padding and layer height, all
 * read from the view.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import drawstyle.RowScope

internal class IconRowContentAlt(private val view: RankDrawItemView) : Function1<RowScope, Unit> {
    override fun invoke(row: RowScope) {
        row.setAlignment(64)
        row.setPadding(RankDrawItemView.paddingSmallOf(view))
        row.setHeight(RankDrawItemView.layerHeightOf(view))
    }
}
