/*
 * Immutable holder that pairs a target's type and ids with a stock's detail, price line and trend
 * mention, all nullable.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMention
import com.melritec.common.global.entity.StockDetail

class TopicStockInfo(val targetType: String?, val targetId: String?, val counterId: String?, val detail: StockDetail?,
                          val priceLine: TopicStockPriceLine?, val trendMention: TopicStockTrendMention?)
