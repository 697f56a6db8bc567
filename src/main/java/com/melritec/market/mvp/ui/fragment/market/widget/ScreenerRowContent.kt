/*
 * Adds one text cell per indicator of the view's screener item, in list order, and every cell
 * shares the same size, width, height and alignment. The color is held in a Ref.IntRef and read
 * while the row is being built. Whatever value it holds when invoke runs is used for the previous
 * close and previous change keys; all other keys use textColor1. A null screener item or a null
 * indicator list adds no cells.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.watchlist.export.widget.draw.DrawDsl
import kotlin.jvm.internal.Ref

internal class ScreenerRowContent(
    private val view: RankDrawItemView,
    private val color: Ref.IntRef,
    private val textColor1: Int
) : Function1<DrawDsl.ContainerBuilder, Unit> {
    override fun invoke(row: DrawDsl.ContainerBuilder) {
        RankDrawItemView.screenerItemOf(view)?.indicators?.forEachIndexed { _, it ->
            // Previous close and previous change use the captured color, the rest use the default
            val textColor =
                if (it.key == "filter_prevclose" || it.key == "filter_prevchg") color.element else textColor1
            row.addText(RankDrawItemView.screenerValueTextOf(view, it), {
                setTextSize(RankDrawItemView.textSizeLargeOf(view))
                setTextColor(textColor)
                setWidth(RankDrawItemView.columnWidthOf(view))
                setHeight(RankDrawItemView.layerHeightOf(view))
                setAlignment(RankDrawItemView.maxLinesOf(view))
            })
        }
    }
}
