/*
 * Produces labels for a chart's time axis. For today's chart it returns three fixed labels by the
 * counter's market: open, midday break and close. An unrecognised market gets "--:--" in the
 * middle. For a multi-day chart it returns the begin and end dates formatted in the market's zone.
 */
package com.melritec.market.mvp.ui.utils

import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * 时间轴工具类
 */
object TimeAxisHelper {

    enum class TimeAxisType {
        TYPE_TODAY,
        TYPE_MULTI_DAY
    }


    private fun getTimeLabels(
        counterId: String?,
        market: String? = null,
        beginTime: Long = 0L,
        endTime: Long = 0L,
        chartType: TimeAxisType = TimeAxisType.TYPE_TODAY
    ): Array<String> {
        if (chartType == TimeAxisType.TYPE_TODAY) {
            return when {
                // Market checks run in order, and the first match decides the labels.
                StockMarketUtils.isHkCounter(counterId) -> arrayOf(
                    "09:30",
                    "12:00/13:00",
                    "16:00"
                )
                StockMarketUtils.isUsCounter(counterId) -> arrayOf("09:30", "12:00", "16:00")
                StockMarketUtils.isChinaStock(counterId) -> arrayOf(
                    "09:30",
                    "11:30/13:00",
                    "15:00"
                )
                StockMarketUtils.isSingaporeCounter(counterId) -> arrayOf(
                    "09:00",
                    "12:00/13:00",
                    "17:00"
                )
                else -> arrayOf("", "--:--", "")
            }
        } else {
            val label = arrayOf("", "")
            // The market comes from counterId when that is non-empty, otherwise from the market
            // argument.
            val mMarket = if (!counterId.isNullOrEmpty()) {
                StockMarketUtils.getMarketCode(counterId)
            } else {
                market
            }
            // beginTime and endTime are multiplied by 1000, so they are treated as epoch seconds
            // and passed on as milliseconds.
            label[0] = MarketDateUtils.formatDateInZone(beginTime * 1000, mMarket, "yyyy.MM.dd", false)
            label[1] = MarketDateUtils.formatDateInZone(endTime * 1000, mMarket, "yyyy.MM.dd", false)
            return label
        }
    }
}
