/*
 * Holds an account view whose amounts arrive as nullable strings, and maps it onto a new
 * MMFSummary. The mapping turns most amounts into decimals through the imported toBigDecimal
 * extension, and it copies the holdings list across as is.
 */
package com.melritec.common.global.entity

import com.melritec.common.kotlin.extends_.toBigDecimal

data class MMFView(
    val total_balance: String? = null,
    val history_pl: String? = null,
    val total_pl: String? = null,
    val seven_days_pl: String? = null,
    val last_pl: String? = null,
    val last_pl_dt:String? = null,
    val status: Int? = null,
    val holdings: List<MMFHold>? = null,
) {
    fun coverToMMFSummary():MMFSummary{
        return MMFSummary().apply {
            holdings = this@MMFView.holdings
            // A null status becomes 0, and a null last_pl_dt becomes an empty string below, so
            // neither field is null in the summary.
            status = this@MMFView.status?:0
            total_shown = this@MMFView.total_balance.toBigDecimal()
            income_shown = this@MMFView.history_pl.toBigDecimal()
            // total_pl stays a string, unlike the other amounts.
            total_pl = this@MMFView.total_pl
            sevendayIncome_shown = this@MMFView.seven_days_pl.toBigDecimal()
            last_pl_shown = this@MMFView.last_pl.toBigDecimal()
            last_pl_dt = this@MMFView.last_pl_dt ?: ""
        }
    }
}
