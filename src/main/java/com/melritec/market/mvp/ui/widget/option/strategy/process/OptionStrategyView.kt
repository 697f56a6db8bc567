/*
 * Contract for a strategy that renders one option-chain column. Callers attach a host bridge,
 * build rows from strike prices, ask for each row's text and the column width, and call release
 * when done. Title, width, strike setter and view binding have defaults.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.process

import android.view.View
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainDataHost

interface OptionStrategyView {
    fun attachBridge(bridge: OptionChainDataHost)
    fun getTitle(): String = ""
    /**
     * 68dp; PairedPriceStrategy replaces this with its measured width.
     */
    fun getColumnWidth() = intDpToPx(68).toFloat()
    fun getItemText(item: OptionChainItem): String
    fun setStrikePrices(strikePrice: List<StrikePriceInfo>?) {}
    fun onBindView(view: View) {

    }

    fun buildStrikeItems(
        stockDetail: StockDetail?,
        strikePrice: List<StrikePriceInfo>?
    ): MutableList<OptionChainItem>

    fun release()
}
