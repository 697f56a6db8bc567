/*
 * Quote snapshot with all fields nullable: prices and balance are strings, while amount, timestamp
 * and trade session are integers.
 */
package com.melritec.common.quoteCenter.entity

data class ExtendQuote(
    val last_done: String?,
    val prev_close: String?,
    val high: String?,
    val low: String?,
    val amount: Int?,
    val balance: String?,
    val timestamp: Int?,
    val iv: String?,
    val trade_session: Int?
)
