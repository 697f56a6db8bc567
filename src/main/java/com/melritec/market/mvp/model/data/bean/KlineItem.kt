/*
 * Describes one k-line bar; every figure is kept as a string except trade_session, so callers must
 * parse values before doing arithmetic.
 */
package com.melritec.market.mvp.model.data.bean

data class KlineItem(
    val amount: String,
    val balance: String,
    val close: String,
    val factor_a: String,
    val factor_b: String,
    val high: String,
    val low: String,
    val open: String,
    val prev_close: String,
    val timestamp: String,
    val trade_session: Int,
    val turnover_rate: String
)
