/*
 * Checks a fetched day-trade config against the current time and tells a DayTradeTimeCallback
 * whether the day-trade window is open now.
 */
package com.melritec.android.mdmarket.export.util

import callback.RequestCallback3
import com.melritec.android.mdmarket.export.entity.DayFinanceTradeConfig

class DayTradeConfigCallback(private val dayTradeCallback: DayTradeTimeHelper.DayTradeTimeCallback) :
    RequestCallback3<DayFinanceTradeConfig> {
    override fun onReqSuccess(isCache: Boolean, result: DayFinanceTradeConfig?) {
        super.onReqSuccess(result)
        // A null result sends no callback at all.
        if (result == null) return
        // These are epoch seconds, compared directly with the config's begin and end times. The
        // window includes its begin and excludes its end, so with begin 1000 and end 2000, a now
        // of 2000 reports false with end time 0.
        val now = System.currentTimeMillis() / 1000
        if (now >= result.day_trade_begin_time && now < result.day_trade_end_time) {
            dayTradeCallback.onDayTradeState(true, result.day_trade_end_time)
        } else {
            dayTradeCallback.onDayTradeState(false, 0)
        }
    }
}
