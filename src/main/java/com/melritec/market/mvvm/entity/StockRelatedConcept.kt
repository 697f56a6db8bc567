package com.melritec.market.mvvm.entity

/**
 * 关联概念板块
 */
data class StockRelatedConcept(
    val counter_id: String? = null,
    val name: String? = null,
    val rise_num: Int? = -1,
    val fall_num: Int? = -1,
    val rank: Int? = -1,
    val stock_num: Int? = -1,
) : StockTagBean
