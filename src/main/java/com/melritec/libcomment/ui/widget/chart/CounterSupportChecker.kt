/*
 * Decides whether a counter id can be shown in the topic K-line chart, based on its market and
 * security type.
 */
package com.melritec.libcomment.ui.widget.chart

import android.text.TextUtils
import com.melritec.common.quoteCenter.StockMarketUtils

/* 主题K线不支持一些品种，这里负责判断 */
object CounterSupportChecker {
    @JvmStatic
    fun isSupportedCounter(counterId: String?): Boolean {
        if (TextUtils.isEmpty(counterId)) return false
        val market = StockMarketUtils.getMarketCode(counterId)
        // A counter qualifies only if its market is Hong Kong, US, Shanghai or Shenzhen and it is
        // a stock or ETF. Empty or null ids have already returned false.
        return (StockMarketUtils.isHongKong(market) || StockMarketUtils.isUsMarket(market) || StockMarketUtils.isShanghaiMarket(market) || StockMarketUtils.isShenzhenMarket(market)) &&
                (StockMarketUtils.isStockType(counterId) || StockMarketUtils.isEtf(counterId))
    }
}
