/*
 * Holds a named entry with year_chg, month_chg and last_day_chg strings, its stocks, and a sort
 * that defaults to 0.
 */
package com.melritec.market.mvvm.entity

data class StockIndustryChainChildBean(
    val name: String? = null,
    val year_chg: String? = null,
    val month_chg: String? = null,
    val last_day_chg: String? = null,
    val sort: Int = 0,
    val stocks: List<StockIndustryChainStockBean>? = null
)
