package com.melritec.market.mvvm.entity

/**
 * 股息数据,分组
 */
data class StockDetailDividendEntity(
        var yield_list: List<Yield>? = null,
        var deps_list: List<Deps>? = null,
        var cash_list: List<Cash>? = null,
        var growth_list:List<Growth>? = null,
        val currency: String? = null
)
