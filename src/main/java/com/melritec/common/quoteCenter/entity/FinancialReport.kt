/*
 * Pairs a list of report items with a total that is held as text.
 */
package com.melritec.common.quoteCenter.entity

data class FinancialReport(
    val list: List<ReportItem>,
    val total: String
)
