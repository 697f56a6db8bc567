package com.melritec.common.utils

/**
 * The Asian markets (HK, mainland China, SG, JP) and the order the app lists markets in.
 */
object MarketOrderUtils {

    private val asiaMarkets = listOf("HK", "CN", "SH", "SZ", "SG", "JP")

    @JvmStatic
    fun getAsiaMarkets(): List<String> = asiaMarkets

    /** The markets sorted as CollectionUtils.sortMarkets sorts them: those trading now first, each part in the configured order. */
    @JvmStatic
    fun marketOrder(markets: List<String>): List<String> = CollectionUtils.sortMarkets(markets)
}
