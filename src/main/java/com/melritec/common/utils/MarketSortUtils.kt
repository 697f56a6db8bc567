package com.melritec.common.utils

/**
 * Display order of markets: Asian markets first (HK, the mainland exchanges, SG), then US; other
 * markets follow in their given order.
 */
object MarketSortUtils {
    private val marketOrder = listOf("HK", "SH", "SZ", "CN", "SG", "US")

    @JvmStatic
    fun sortMarkets(markets: List<String>): List<String> {
        return markets.sortedBy { market ->
            val index = marketOrder.indexOf(market.uppercase())
            if (index < 0) marketOrder.size else index
        }
    }
}
