/*
 * Holds the data for one stock in a topic: a counter id plus an optional trend string, stock
 * detail, price line, trend mention points and last topic description, with a yearly topic count
 * that starts at zero.
 */
package com.melritec.libcomment.uilib

import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.StockDetail

data class TopicStockDataWrapper(
    var counterId: String,
    var stockTrend :String? = null,
    var detail: StockDetail? = null,
    var priceLine: TopicStockPriceLine? = null,
    var yearTopicsCount: Int = 0,
    var trendMention :List<TopicStockTrendMentionPoint>? = null,
    val lastTopicDescription : String? = null
)
