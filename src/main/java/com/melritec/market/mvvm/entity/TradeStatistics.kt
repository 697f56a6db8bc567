/*
 * Carries trade statistics, with counts and volume splits as floats and prices and times as
 * strings.
 */
package com.melritec.market.mvvm.entity

data class TradeStatistics(
    val avgprice: String,
    val trades_count: Float,
    val total_amount: Float,
    val buy: Float,
    val sell: Float,
    val neutral: Float,
    val timestamp: String,
    val preclose: String?,
    val trade_date: LongArray?
)
