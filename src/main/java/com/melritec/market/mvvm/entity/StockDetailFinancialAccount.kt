package com.melritec.market.mvvm.entity

/**
 * 单个项目数据
 */
data class StockDetailFinancialAccount(
    /**
     * 项目名
     */
    val name: String? = null,
    /**
     * 字段名
     */
    val field: String? = null,
    /**
     * 行业排名
     */
    val industry_ranking: String? = null,
    /**
     * 展示排名code
     */
    val ranking_code: String? = null,
    /**
     * 问号tip
     */
    val tip: String? = null,
    /**
     * 是否以百分号展示
     */
    val percent: Boolean? = null,
    /**
     * 数目
     */
    var values: MutableList<StockDetailFinancialValue>? = null
)
