/*
 * Adds two texts to a row: tradeText[0] with the label style, then tradeText[1] with a filled or
 * outlined style chosen by the bean's extend_state.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.watchlist.export.widget.draw.DrawDsl

internal class TradeTextRowContent(private val tradeText: Array<String>, private val view: RankDrawItemView) : (DrawDsl.ContainerBuilder) -> Unit {
    override fun invoke(it: DrawDsl.ContainerBuilder) {
        // The array needs at least two entries, or indexing throws ArrayIndexOutOfBoundsException.
        it.addText(tradeText[0],
                TradeLabelTextStyle
        )
        // A null bean yields null, which is not 3, so it gets the outlined style.
        if (hotListBeanOf(view)?.extend_state == 3) {
            it.addText(tradeText[1],
                    FilledStateTextStyle(view)
            )
        } else {
            it.addText(tradeText[1],
                    OutlinedStateTextStyle(view)
            )
        }
    }
}
