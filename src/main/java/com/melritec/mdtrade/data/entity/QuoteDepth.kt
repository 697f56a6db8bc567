/*
 * Reads the ask or bid price at a given index for one counter ID from a shared view model's depth
 * maps. It also resolves a sub-market's index through the routed market service.
 */
package com.melritec.mdtrade.data.entity

import com.melritec.android.mdmarket.export.viewmodel.StockActionViewModel
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.MarketService

class QuoteDepth {
    var counterId: String? = null
    var stockActionViewModel: StockActionViewModel? = null

    /**
     * Returns null when the view model is unset, the map has no entry for counterId, or safeGet
     * finds no level at that index.
     */
    fun getAskIndexPrice(index: Int): String? {
        val data: StockBidAskDepths? = stockActionViewModel?.askDepthMap?.get(counterId)?.safeGet(index)
        return data?.price
    }

    fun getBidIndexPrice(index: Int): String? {
        val data: StockBidAskDepths? = stockActionViewModel?.bidDepthMap?.get(counterId)?.safeGet(index)
        return data?.price
    }

    companion object {
        // Returns 0 when the market service rejects the sub market
        fun getDepthLevel(sub_market: String?): Int {
            // Fetched from the router on each call, and the cast throws if the route yields
            // another type.
            val marketService = RouterTable
                .openMarketService()
                .route()
                .get() as MarketService
            return if (marketService.isSymbolValid(sub_market))
                marketService.getMarketIndex(sub_market)
            else 0
        }
    }
}
