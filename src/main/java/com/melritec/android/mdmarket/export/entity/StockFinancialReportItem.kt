/*
 * Describes one metric with its value, its estimate, yoy fields for both, and cmp comparison text.
 */
package com.melritec.android.mdmarket.export.entity

data class StockFinancialReportItem(
    val value: String? = null,
    val yoy: String? = null,
    val est_value: String? = null,
    val est_yoy: String? = null,
    val cmp: String? = null,
    val cmp_desc: String? = null,
) {
}
