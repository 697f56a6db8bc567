/*
 * Pairs a period string with its period type; either may be null.
 */
package com.melritec.market.mvp.model.entity

data class StockFinancialRecentCalendarReport(
        val period: String? = null,
        val period_type: String? = null
)
