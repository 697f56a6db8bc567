package com.melritec.market.mvvm.entity

/**
 * 个股财务数据信息(包含考核口径)
 */
data class StockDetailFinancial(
    /**
     * 报表
     */
    val report: String? = null,
    /**
     * 口径
     */
    val list: MutableMap<String, StockDetailFinancialList>? = null
)
