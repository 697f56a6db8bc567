/*
 * Models one stock within a concept and formats its inflow and price change for display, reading
 * only the item's own string fields.
 */
package com.melritec.market.mvvm.entity

import app.ui.textformat.formatWithPrefix
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import quote.format.formatPercentDouble

data class ConceptItem(
        val counter_id: String,
        val last_done: String,
        val prev_close: String,
        val inflow: String,
        val total_balance: String?,
        val turnover_rate: String?,
        val market_cap: String?,
        val trade_status: String,
        val tags: Array<String>?,
        val name: String,
        val market: String,
        val intro: String,
        val concept_id: String?
) {
    fun getInflowString(): String {
        return inflow.toDoubleOrDefault().formatWithPrefix("+")
    }

    // Change against the previous close, shown as a signed percentage with two decimals
    fun getRateString(): String {
        // The change is computed from the raw prev_close and last_done strings, not from a stored
        // rate.
        val percent = StockMarketUtils.getScaledChange(prev_close, last_done)
        return percent.formatPercentDouble(100f, 2, "+")
    }
}
