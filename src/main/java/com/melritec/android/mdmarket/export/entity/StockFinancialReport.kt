/*
 * Groups one report period's revenue, ebit and eps as nested item objects, each of which may be
 * null.
 */
package com.melritec.android.mdmarket.export.entity

data class StockFinancialReport(
    val report: String? = null,
    val fiscal_year: String? = null,
    val fiscal_period: String? = null,
    val fo_revenue: StockFinancialReportItem? = null,
    val fo_ebit: StockFinancialReportItem? = null,
    val fo_eps: StockFinancialReportItem? = null,
    ) {
}
