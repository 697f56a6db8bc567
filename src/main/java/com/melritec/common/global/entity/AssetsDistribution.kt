/*
 * Optional currency, chart and earnings fields, all null by default so a partial payload still
 * constructs.
 */
package com.melritec.common.global.entity

data class AssetsDistribution(
    val currency: String? = null,
    val currency_chart: List<CurrencyChartItem>? = null,
    val earnings_amount: String? = null,
    val earnings_rate: String? = null,
    val last_update_at: String? = null,
    val pie_chart: List<PieChartItem>? = null

)
