/*
 * Fills a drawing container for the change column. It adds a signed percent text built from the
 * bean's chg, then a row holding the trade texts. Each piece is styled by an object that reads the
 * same view.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.watchlist.export.widget.draw.DrawDsl

internal class ChangeColumnContent(private val view: RankDrawItemView) : (DrawDsl.ContainerBuilder) -> Unit {
    override fun invoke(it: DrawDsl.ContainerBuilder) {
        it.addText(
                StockMarketUtils.formatSignedPercent2(hotListBeanOf(view)?.chg.toDoubleOrDefault()),
                ChangeTextStyle(view)
        )
        // TradeTextRowContent reads indexes 0 and 1 of this array.
        val textList: Array<String> =
                hotBeanTradeAfterTextArrayOf(view)
        it.addRow(
                TradeTextRowStyle(view),
                TradeTextRowContent(
                        textList,
                        view
                )
        )
    }
}
