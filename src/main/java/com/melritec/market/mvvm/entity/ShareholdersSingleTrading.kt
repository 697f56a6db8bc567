/*
 * Holds one period's buy, sell and net text totals and trade rows, all nullable.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersSingleTrading(
    val period: String? = null,
    val accum_buy: String? = null,
    val accum_sell: String? = null,
    val net_buy: String? = null,
    val trading_details: List<ShareholdersTradingItem>? = null
)
