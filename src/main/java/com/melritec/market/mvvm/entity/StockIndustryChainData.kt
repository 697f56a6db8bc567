/*
 * Wraps a nullable list of StockIndustryChainBean items, which defaults to null.
 */
package com.melritec.market.mvvm.entity

data class StockIndustryChainData(
    val items: List<StockIndustryChainBean>? = null
)
