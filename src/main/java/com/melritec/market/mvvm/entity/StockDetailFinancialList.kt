/*
 * Holds the list of financial indicator entries, which defaults to null.
 */
package com.melritec.market.mvvm.entity

data class StockDetailFinancialList(
        val indicators: List<StockDetailFinancialData>? = null
)
