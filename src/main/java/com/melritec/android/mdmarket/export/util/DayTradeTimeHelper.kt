/*
 * Starts the day-trade config request for a market. The response goes to DayTradeConfigCallback,
 * which passes the outcome to the given DayTradeTimeCallback.
 */
package com.melritec.android.mdmarket.export.util

import com.melritec.core.cache.ApiCache
import com.melritec.core.network.HttpManager
import api.FundApi

/** 日内融资交易时段查询 */
object DayTradeTimeHelper {

    fun fetchDayTradeState(
        market: String?,
        callback: DayTradeTimeCallback
    ) {
        ApiCache.loadWithStrategy(
            1, HttpManager.getInstance().getService(FundApi::class.java).getDayTradeConfig(market),
            DayTradeConfigCallback(callback)
        )
    }

    interface DayTradeTimeCallback {
        /**
         * endTime is the window's end when isIntrdayTime is true, and 0 otherwise.
         */
        fun onDayTradeState(isIntrdayTime: Boolean, endTime: Long)
    }
}
