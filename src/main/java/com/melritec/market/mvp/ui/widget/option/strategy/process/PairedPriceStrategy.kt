/*
 * Shows each strike as price/price and reports the widest such text, as measured during
 * buildStrikeItems, as its column width.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.process

import com.melritec.market.mvp.ui.widget.option.OptionChainItem

/**
 * 行权价格
 */
class PairedPriceStrategy : BaseOptionStrategy() {
    override fun usesPairedText(): Boolean = true

    override fun getItemText(item: OptionChainItem): String =
        item.strikeInfo.price + "/" + item.strikeInfo.price

    override fun getColumnWidth(): Float = width
}
