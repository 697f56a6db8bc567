/*
 * Holds one financial section: titles, period labels, account rows and an optional bottom entry
 * block, with every field nullable and defaulting to null.
 */
package com.melritec.market.mvvm.entity

/**
 * 所有数据集合
 */
data class StockDetailFinancialData(
    /**
     * 标题
     */
    val title: String? = null,
    val short_title: String? = null,
    /**
     * 是否比较
     */
    val has_yoy: Boolean? = null,
    /**
     * 展示单位
     */
    val currency: String? = null,
    /**
     * 展示标题
     */
    val periods: MutableList<String>? = null,
    /**
     * 展示数据列表
     */
    val accounts: MutableList<StockDetailFinancialAccount>? = null,
    /**
     * 底部对应tab入口
     */
    val entry: StockDetailFinancialEntry? = null
) {
    /**
     * Returns title as is, not short_title, so a null title gives a null tab label.
     */
    fun getTabTitle(): String? = title
}
