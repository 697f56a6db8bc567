/*
 * One board and its stocks; rise and fall counts default to zero rather than null.
 */
package com.melritec.market.mvp.model.entity

data class StockInvestStyleBean(
    val counter_id: String? = null,
    val name: String? = null,
    val rise_num: Int = 0,
    val fall_num: Int = 0,
    val stocks: List<StockInvestStyleStockBean>? = null
)
