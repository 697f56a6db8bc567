package com.melritec.android.mdmarket.export.entity

/**
 * 港股交易时间
 */
data class DayFinanceTradeConfig(
        val market: String,
        val day_trade_begin_time: Long,
        val day_trade_end_time: Long,
        // 港股为竞价时间
        val day_trade_forced_sell_time: Long,
        // 港股为交易结束时间
        val day_trade_auto_close_time: Long
)
