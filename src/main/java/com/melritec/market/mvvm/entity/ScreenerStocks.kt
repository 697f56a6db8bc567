/*
 * Groups ScreenerStock entries under an id and name; every field may be null.
 */
package com.melritec.market.mvvm.entity

data class ScreenerStocks(
        val id: String? = null,
        val name: String? = null,
        val stocks: List<ScreenerStock>? = null
)
