/*
 * Wraps a list of chart data that defaults to null, not to an empty list.
 */
package com.melritec.market.mvvm.entity

data class DeepDataChartEntity constructor(
    val charts: List<ChartData>? = null
)
