package com.melritec.market.mvvm.entity

/**
 * 虚拟货币
 */
data class FictitiousAssetsBean(
    val counter_id: String,
    val name: String,
    val code: String,
    val logo: String,
    val market_cap: String,
    val currency: String
)
