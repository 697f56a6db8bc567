/*
 * Holds accumulated buy, sell and net text figures and trade rows, plus a periods list.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersInsidersTrading(
    val period: String? = null,
    val periods: List<String>? = null,
    val accum_buy: String? = null,
    val accum_sell: String? = null,
    val net_buy: String? = null,
    val trading_details: List<ShareholdersTradingItem>? = null
)
