/*
 * Lets a page accept a TradeService listener for stock selection.
 */
package app.trade.market

import com.melritec.common.router.service.TradeService

interface StockSelectCallback {

    fun setOnStockSelectListener(onStockSelectListener: TradeService.TradeActionListener)
}
