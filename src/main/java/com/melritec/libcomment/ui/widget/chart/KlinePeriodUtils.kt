/*
 * Picks a K-line display period of one month, six months or one year from how long ago the first
 * K-line timestamp lies.
 */
package com.melritec.libcomment.ui.widget.chart

import android.text.TextUtils
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils

object KlinePeriodUtils {
    const val PERIOD_ONE_MONTH = "1M"
    const val PERIOD_SIX_MONTHS = "6M"
    const val PERIOD_ONE_YEAR = "1Y"

    @JvmStatic
    fun getKlinePeriod(firstKlineTimestampStr: String?): String {
        if (!TextUtils.isEmpty(firstKlineTimestampStr)) {
            val firstKlineTimestamp = firstKlineTimestampStr?.toLongOrZero()
            // A zero result is treated like a missing timestamp and falls through to the 1Y
            // default.
            if (firstKlineTimestamp != null && firstKlineTimestamp != 0L) {
                // Second-based timestamps are scaled to milliseconds, so getDaysBetween gets both
                // arguments in the same unit.
                val timestamp = if (DateUtils.isSecondTimestamp(firstKlineTimestamp)) {
                    firstKlineTimestamp * 1000 // 毫秒时间戳
                } else {
                    firstKlineTimestamp // 已经是毫秒时间戳
                }
                // Day difference between the first kline and now
                val days = DateUtils.getDaysBetween(timestamp, System.currentTimeMillis())
                // Example: a first kline exactly 30 days ago gives 1M, one 45 days ago gives 6M,
                // and one 200 days ago gives 1Y.
                return when {
                    days <= 30L -> PERIOD_ONE_MONTH
                    days <= 180L -> PERIOD_SIX_MONTHS
                    else -> PERIOD_ONE_YEAR
                }
            }
        }
        // Default return 1Y if no valid timestamp
        return PERIOD_ONE_YEAR
    }
}
