/*
 * Holds the input for the stock topic trend share poster: identifiers, optional stock details,
 * topic count, price line and mention points, and an optional start time and trend.
 */
package com.melritec.libcomment.ui.postershare

import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.StockDetail
import java.io.Serializable

/**
 * Implements Serializable; startAt and trend default to null and are passed unchanged to the
 * chart's updateData.
 */
data class StockTrendTopicShareModel(
        val targetType: String,
        val targetId: String,
        val counterId: String,
        val details: StockDetail?,
        val topicCount: Int,
        val priceLine: TopicStockPriceLine?,
        val trendMentions: List<TopicStockTrendMentionPoint>?,
        val startAt: Long? = null,
        val trend: Int? = null
) : Serializable
