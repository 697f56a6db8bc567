package com.melritec.market.mvvm.entity

/**
 * 底部入口
 */
data class StockDetailFinancialEntry(
        val tips: MutableList<GroupEntranceTip>? = null,
        val entries: MutableList<GroupEntranceEntry>? = null
)
