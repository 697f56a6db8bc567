package com.melritec.market.mvvm.entity

/**
 * 虚拟货币 排行榜bean
 */
data class FictitiousAssetsRankBean(
    val counter_id: String,
    val name: String,
    val code: String,
    val last_done: String,
    val chg: String,
    val market: String
)
