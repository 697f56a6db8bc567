/*
 * Holds one period's label, value and estimate strings, with a highlight flag for each value.
 */
package com.melritec.market.mvp.ui.widget

data class FinancialChartData(
    val period_text: String? = null,
    val value: String? = null,
    val est_value: String? = null,
    val highlight_value: Boolean = false,
    val highlight_est_value: Boolean = false
)
