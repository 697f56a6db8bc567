/*
 * Pairs a market with its boards; both default to null when absent.
 */
package com.melritec.market.mvp.model.entity

data class StockInvestStyleListBean(
    val market: String? = null,
    val boards: List<StockInvestStyleBean>? = null
)
