/*
 * Read-only description of an industry chain with its identity, pictures, stock count, period
 * change figures, member stocks and nested sub-chains.
 */
package com.melritec.market.mvvm.entity

/**
 * Every property defaults to null or zero, so any subset may be given; generated equals and
 * hashCode compare the two Array properties by reference, not by content.
 */
data class StockIndustryChainBean(
    /**
     * 行业链名称
     */
    val name: String? = null,
    /**
     * 行业链ID
     */
    val id: Int = 0,
    /**
     * 背景图
     */
    val cover_picture: String? = null,
    /**
     * 背景图,低
     */
    val sample_picture: String? = null,
    /**
     * 股票数量
     */
    val number: Int = 0,

    /**
     * 年
     */
    val year_chg: String? = null,
    /**
     * 月
     */
    val month_chg: String? = null,
    /**
     * 日
     */
    val last_day_chg: String? = null,
    /**
     * 股票代码
     */
    val counter_ids: Array<String>? = null,
    /**
     * 股票名字
     */
    val stock_names: Array<String>? = null,
    /**
     * 子链
     */
    val items: List<StockIndustryChainChildBean>? = null
)
