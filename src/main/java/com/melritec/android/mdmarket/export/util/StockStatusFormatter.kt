/*
 * Builds a stock's status line from its trade status, sub status and timestamp in seconds. The
 * line is a label from MarketConfigureService, a space, then a time formatted in the market's
 * zone. buildStatusText rejects incomplete input and restricted markets, and formatTimeText
 * decides the time part.
 */
package com.melritec.android.mdmarket.export.util

import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils

/**
 * 股票交易状态文本格式化工具。
 *
 * 显示格式："<交易状态> MM.dd HH:mm:ss"
 */
object StockStatusFormatter {

    /** 普通模式 */
    const val MODE_NORMAL = 0
    /** 高亮模式 */
    const val MODE_HIGHLIGHT = 1
    const val FLAG_ON = 1
    const val FLAG_OFF = 0

    /**
     * 构建状态栏文本。
     *
     * @param counterId  标的 counter_id，为空时返回空字符串
     * @param trade_status 交易状态码
     * @param sub_status  交易子状态码
     * @param timestamp  行情时间戳（秒）
     * @return 格式化后的状态文本，数据不完整时返回空字符串
     */
    fun buildStatusText(
        counterId: String?,
        trade_status: Int?,
        sub_status: Int?,
        timestamp: String?,
        marketService: MarketConfigureService?
    ): String? {
        // Any missing field gives "" rather than null, even though the return type allows null.
        if (counterId.isNullOrEmpty() || trade_status == null || sub_status == null || timestamp == null) {
            return ""
        }

        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            return ""
        }

        val statusBase = marketService?.formatWithUnit(
            AppContextHolder.getContext(), trade_status, sub_status
        )
        // With a null marketService the label is empty, so the result starts with a space, for
        // example " 03.15 09:30:00".
        return (statusBase ?: "") + " " + formatTimeText(counterId, trade_status, timestamp, marketService)
    }

    /** 格式化时间文本 */
    private fun formatTimeText(
        counterId: String, tradeStatus: Int, timestamp: String, marketService: MarketConfigureService?
    ): String {
        val country = marketService?.getCountryName(counterId)

        val timeStr = when {
            // A timestamp that NumberUtils parses as 0 gives an empty time part.
            NumberUtils.parseLong(timestamp) == 0L -> ""
            else -> {
                val date = timestamp.let {
                    MarketDateUtils.formatDateInZone(
                        (NumberUtils.parseLong(it) * 1000), StockMarketUtils.getMarketCode(counterId), "MM.dd HH:mm:ss", true)
                }
                // If the formatted date is empty, the placeholder string is used instead, filled
                // with the country name.
                date.ifEmpty { String.format(AppContextHolder.getContext().getString(R.string.common_place_holder_time), country) }
            }
        }

        // For a status that isValidStatus accepts, the time part is dropped, which leaves only the
        // label and a trailing space.
        return if (StockMarketUtils.isValidStatus(tradeStatus)) "" else timeStr
    }
}
