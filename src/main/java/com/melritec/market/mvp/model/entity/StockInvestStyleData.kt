/*
 * Top-level wrapper around a nullable list of per-market board groups.
 */
package com.melritec.market.mvp.model.entity

data class StockInvestStyleData(
    val list: List<StockInvestStyleListBean>? = null
)
