/*
 * Holds one financial report row, pairing reported eps, revenue and ebit values with their
 * estimate fields.
 */
package com.melritec.android.mdmarket.export.entity

/**
 * All fields default to null, so partial input still constructs.
 */
data class StockFinancialItem(
    val report: String? = null,
    val report_txt: String? = null,
    val fiscal_year: String? = null,
    val fiscal_period: String? = null,
    val eps: String? = null,
    val est_eps: String? = null,
    val revenue: String? = null,
    val est_revenue: String? = null,
    val ebit: String? = null,
    val est_ebit: String? = null,
    ) {
}
