package com.melritec.common.utils

/**
 * The order the app lists markets in: the Asian markets first (HK, mainland China, SG, JP), then
 * the US and the rest.
 */
object MarketOrderUtils {

    private val asiaMarkets = listOf("HK", "CN", "SH", "SZ", "SG", "JP")
    private val order = asiaMarkets + "US"

    @JvmStatic
    fun getAsiaMarkets(): List<String> = asiaMarkets

    /** The markets sorted in that order; markets it does not name follow, in their own order. */
    @JvmStatic
    fun marketOrder(markets: List<String>): List<String> =
        markets.sortedBy { order.indexOf(it.uppercase()).takeIf { i -> i >= 0 } ?: order.size }
}
