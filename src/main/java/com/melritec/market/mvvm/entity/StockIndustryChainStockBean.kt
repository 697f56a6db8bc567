/*
 * Holds a stock's counter_id, market, name and three change strings, each nullable and defaulting
 * to null.
 */
package com.melritec.market.mvvm.entity

data class StockIndustryChainStockBean(
    val counter_id: String? = null,
    val market: String? = null,
    val name: String? = null,
    val year_chg: String? = null,
    val month_chg: String? = null,
    val last_day_chg: String? = null
)
