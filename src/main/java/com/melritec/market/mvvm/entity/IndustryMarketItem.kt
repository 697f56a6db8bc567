/*
 * Pairs a market string with its sort indicators and a mutable list of integer sort types.
 */
package com.melritec.market.mvvm.entity

data class IndustryMarketItem(
        val market: String,
        val indicators: List<IndustrySortIndicators>,
        val sort_types: MutableList<Int>
)
