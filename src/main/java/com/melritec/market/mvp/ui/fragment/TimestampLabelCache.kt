/*
 * Keeps formatted time labels in a 64-entry LRU cache and holds one date formatter. The formatter
 * uses the localized hour-minute pattern and the time zone of the counter's market. Callers look
 * up with getCachedLabel, format with dateFormat on a miss, then store the text with cacheLabel.
 */
package com.melritec.market.mvp.ui.fragment

import android.content.Context
import androidx.collection.LruCache
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 时间戳格式化结果缓存
 */
class TimestampLabelCache(
    val context: Context,
    val counterId: String
) {
    private val labelCache = LruCache<Long, CharSequence>(64)
    var dateFormat: SimpleDateFormat? = null

    init {
        dateFormat = SimpleDateFormat(context.getString(R.string.transform_date_hm), Locale.getDefault())
        val market = StockMarketUtils.getMarketCode(counterId)
        dateFormat!!.timeZone = TimeZone.getTimeZone(MarketDateUtils.getZoneId(market))
    }

    /**
     * Integer division by 60 makes timestamps in the same 60-unit bucket share one entry; e.g. 120
     * and 179 both map to key 2.
     */
    private fun toMinuteKey(timestamp: Long): Long = timestamp / 60

    fun getCachedLabel(timestamp: Long): CharSequence? {
        return labelCache[toMinuteKey(timestamp)]
    }

    fun cacheLabel(timestamp: Long, formatStr: CharSequence) {
        labelCache.put(toMinuteKey(timestamp), formatStr)
    }

}
