/*
 * Pairs kline series with per-year chart data, both defaulting to null.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.global.entity.StockKLine

data class DividendChartData (
    val klines:  List<StockKLine>? = null,
    val yearDatas:  List<ChartYearData>? = null
)
