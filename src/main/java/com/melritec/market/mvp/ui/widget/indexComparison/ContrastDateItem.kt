/*
 * Holds a row position with optional previous stock, industry and index prices.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

data class ContrastDateItem(
    val position: Int,
    val preStockPrice: String?,
    val preIndustryProce: String?,
    val preIndexPrice: String?
)
