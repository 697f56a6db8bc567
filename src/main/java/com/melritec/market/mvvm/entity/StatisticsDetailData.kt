/*
 * Pairs the per-price trade rows with their overall trade statistics.
 */
package com.melritec.market.mvvm.entity

data class StatisticsDetailData(
        val trades: ArrayList<StatisticsPriceData>,
        val statistics: TradeStatistics
)
